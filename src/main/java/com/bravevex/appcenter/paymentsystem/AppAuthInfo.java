package com.bravevex.appcenter.paymentsystem;

/**
 * Authorization flags parsed from the Data object of the hasepay response.
 */
public class AppAuthInfo {

	public Boolean DeviceIsAuthorize;//设备授权
	public Boolean AppIsAuthorize;//应用授权
	public String AppID;//AppID
	public String DeviceCode;//设备卡唯一标识
}
