/*
 * Action names, each holding a path segment returned by getDesc. OPERATION_PUT and the other
 * values with a slash span two segments.
 */
package com.melvavio.app.customer.network.dic;

public enum EnumAction {

	MECHANIC_LOGIN("login"),//登录
	MECHANIC_CHANGE_PASSWORD("changePassword"),//修改密码
	MECHANIC_INFO(""),//获取工程师信息

	ORDER_LIST("list"),//获取订单列表
	OPERATION_PUT("operation/put"),
	COMMIT_OFFLINE("commit/offline"),//订单提交离线

	PHOTO_UPLOAD("photo/upload")//照片上传接口
	;

	private String desc;

	private EnumAction(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return this.desc;
	}

}
