package com.cp.Tong_NationTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArticlesTest extends Screens {
	@Test
	public void ListOpensTopicAndBackReturns() {
		ArticleList list = Menu(7, ArticleList.class);
		assertEquals(7, ((android.widget.ListView) list.findViewById(R.id.listView)).getAdapter().getCount());
		assertEquals("7科目二场地训练之侧方停车", RowText(list, 6, R.id.textView1));
		Article article = Row(list, 3, Article.class);
		assertTrue(Text(article, R.id.textView_context).contains("坡道起步主要是控制离合器"));
		Click(article, R.id.top_back);
		Next(article, ArticleList.class);
	}
}
