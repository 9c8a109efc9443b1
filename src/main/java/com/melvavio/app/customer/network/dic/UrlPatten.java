/*
 * Endpoint URLs kept as String.format templates. Placeholders must be filled in order: %d takes an
 * integer type, %s takes any value, %.1f takes a floating number rounded to one decimal, and %b
 * takes a boolean, or format throws IllegalFormatConversionException. For example,
 * format(URL_GET_ORDER_BY_ID, 42, t) gives .../mechanic/order/42?token=t. Values are inserted as
 * given, with no URL encoding.
 */
package com.melvavio.app.customer.network.dic;

public class UrlPatten {

	/**
	 * Has no placeholders and can be loaded directly.
	 */
	public static final String URL_MAIN = "https://www.carcare.example/h5/fuelcard/index";//首页链接

	/**
	 * Unlike the others, uses http without www and takes only an order id.
	 */
	public static final String URL_ORDER_SHARE = "http://carcare.example/h5/share/home?orderId=%d";//分享链接

	public static final String URL_GET_PACKAGE_INFO = "https://www.carcare.example/mechanic/maintain/package/%d?token=%s";//套餐详情

	public static final String URL_GET_PACKAGE_LIST = "https://www.carcare.example/mechanic/maintain/package/?token=%s";//获取所有套餐（包括推荐和未推荐）

	public static final String URL_CHANGE_PASSWORD = "https://www.carcare.example/mechanic/changePassword?token=%s";//工程师APP修改密码链接

	public static final String URL_CATEGORY_PHOTO = "https://www.carcare.example/mechanic/photo/category?token=%s";//照片分类列表

	public static final String URL_GET_ORDER_BY_ID = "https://www.carcare.example/mechanic/order/%d?token=%s";//根据订单ID获取订单

	public static final String URL_GET_ORDER_BY_DATE = "https://www.carcare.example/mechanic/order?day=%s&token=%s";//根据时间获取订单列表

	public static final String URL_GET_ENGINEER_INFO = "https://www.carcare.example/mechanic/?token=%s";//工程师获取服务区域信息

	public static final String URL_UPLOAD_PHOTO = "https://www.carcare.example/mechanic/upload/photo?token=%s";//照片上传

	public static final String URL_RESOURCE_VERSION = "https://www.carcare.example/version/check/resources?token=%s";//资源版本


	public static final String URL_CONSUMER_NOTICE_VISIT_MESSAGE = "https://www.carcare.example/mechanic/consumer/notify/visit?orderId=%d&token=%s";//通知消费者上门短信

	public static final String URL_ORDER_STATUS_CHANGE = "https://www.carcare.example/mechanic/maintain/status?token=%s";//订单状态修改

	public static final String URL_CANCEL_REASON = "https://www.carcare.example/mechanic/order/cancelReason?token=%s";//获取取消订单理由列表

	/**
	 * Takes five arguments in this order: order id, price, detail ids, send-message flag and
	 * token. A price of 12.34 is written as price=12.3, and true as sendMsg=true.
	 */
	public static final String URL_UPLOAD_WORKSHEET = "https://www.carcare.example/mechanic/order/worksheet?orderId=%d&price=%.1f&detailIds=%s&sendMsg=%b&token=%s";//提交工单

	public static final String URL_UPDATE_CONSUMER_CAR_INFO = "https://www.carcare.example/mechanic/consumer/carInfo?consumerId=%s&carModelId=%s&token=%s";//提交车型基本信息

	public static final String URL_PRODUCT_CORRECTION = "https://www.carcare.example/mechanic/photo/correction?token=%s";//商品修正项

	public static final String URL_ORDER_PICTURE = "https://www.carcare.example/shop/camera/getPics?workOrderId=%d&token=%s";//获取某一维修过程中的全部照片

	public static final String URL_ORDER_PAY = "https://www.carcare.example/mechanic/order/pay?token=%s";//工程师订单支付消息
}
