package com.bravevex.data;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpDataClient {

	/**
	 * GET请求，返回UTF-8文本
	 */
	public static String GetData(String url) throws ClientProtocolException, IOException {
		HttpResponse httpResponse = new DefaultHttpClient().execute(new HttpGet(url));
		return EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
	}
}
