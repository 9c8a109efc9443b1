/*
 * Two result kinds, log and workorder, exposed through getDesc.
 */
package com.melvavio.app.customer.network.dic;

public enum EnumResult {
	
	LOG("log"),
	WORKORDER("workorder"),
	;
	
	private String desc;
	
	private EnumResult(String desc){
		this.desc = desc;
	}
	
	public String getDesc(){
		return this.desc;
	}

}
