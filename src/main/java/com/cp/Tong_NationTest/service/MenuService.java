package com.cp.Tong_NationTest.service;

import com.cp.Tong_NationTest.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 主菜单数据
 */
public class MenuService {
	/**
	 * 返回菜单项，顺序与Main的跳转一致
	 * @return ArrayList<HashMap<String, Object>>
	 */
	public static ArrayList<HashMap<String, Object>> GetMenuList(){
		int[] images = {R.drawable.m1, R.drawable.m2, R.drawable.m3, R.drawable.m4, R.drawable.m5, R.drawable.m6, R.drawable.m7, R.drawable.m8};
		String[] texts = {"快速学习", "顺序练习", "随机练习", "复习库", "错题库", "设置", "更多", "学车宝典"};
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		for(int i = 0; i < texts.length; i++)
		{
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", images[i]);
			map.put("ItemText", texts[i]);
			list.add(map);
		}
		return list;
	}
}
