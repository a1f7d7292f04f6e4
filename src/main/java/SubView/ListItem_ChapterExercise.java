/*
 * Adapter that fills the chapterexercise_listitem row for each CataLogData. The title is Pk and
 * Name joined by a space. The subtitle is either the question total or an HTML progress and
 * accuracy line, chosen by the public is_fuxi flag. Each row's tag is set to Pk, which a click
 * handler can read back.
 */
package SubView;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cp.Tong_NationTest.Data.CataLogData;
import com.cp.Tong_NationTest.R;

import java.util.List;

public class ListItem_ChapterExercise extends ArrayAdapter<CataLogData> {
	private LayoutInflater mInflater;
	private Context mcontext;
	/**
	 * When set, getView writes only the question count as plain text; otherwise it writes the HTML
	 * progress line.
	 */
	public boolean is_fuxi = false;
	public ListItem_ChapterExercise(Context context, int templateID,
			List<CataLogData> objects) {
		super(context,templateID, objects);
		mcontext = context;
		mInflater = LayoutInflater.from(mcontext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CataLogData model = getItem(position);
		if (convertView ==
			    null)
			{
			convertView = mInflater.inflate( R.layout.chapterexercise_listitem, parent,false);
			}
		TextView text_title = ((TextView) convertView.findViewById(R.id.text_title));
		TextView text_sub_title = ((TextView) convertView.findViewById(R.id.text_sub_title));
		text_title.setText(new StringBuilder(String.valueOf(model.Pk)).append(" ").append(model.Name).toString());
		if(is_fuxi){
			text_sub_title.setText(String.valueOf(model.QuestionSum)+"题");
		}else{
			String value ="";
			// With zero attempted questions the accuracy shows 0%, so the divide below never gets
			// a zero divisor.
			if(model.QuestionIsstutySum ==0){
				value ="正确率:<font color='#0000CC'>0%</font>";
			}else{
				// Integer math truncates: 7 correct of 9 attempted gives 700 / 9 = 77%.
				value ="正确率：<font color='#0000CC'>"+String.valueOf(model.IsCorrectSum * 100 /model.QuestionIsstutySum)+"%</font>";
			}
			text_sub_title.setText(Html.fromHtml("已做 <font color='#DF7401' >"+String.valueOf(model.QuestionIsstutySum) +"</font>/<font color='#000000' >"+
					String.valueOf(model.QuestionSum) +"</font>&nbsp;&nbsp;题&nbsp;&nbsp; "+value));
		}
		
		convertView.setTag(model.Pk);
		return convertView;
	}

	public View newView(final Context context, Cursor cursor, ViewGroup parent) {
		return mInflater.inflate(R.layout.chapterexercise_listitem, parent,
				false);
	}
	public void addItem(CataLogData item) {
		add(item);
	}
}
