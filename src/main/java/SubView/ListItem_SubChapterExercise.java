/*
 * Adapter for a sub-chapter list that fills the same chapterexercise_listitem row as the chapter
 * adapter, always with an HTML subtitle of attempted over total questions plus an accuracy
 * percentage. A reused convertView is fine, since both TextViews are rewritten on every call, and
 * the row tag is set to Pk.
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

public class ListItem_SubChapterExercise extends ArrayAdapter<CataLogData> {
	private LayoutInflater mInflater;
	private Context mcontext;

	public ListItem_SubChapterExercise(Context context, int templateID,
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
		String value ="";
		// With nothing attempted the accuracy shows 0%, which keeps the division below from a zero
		// divisor.
		if(model.QuestionIsstutySum ==0){
			value ="正确率:<font color='#0000CC'>0%</font>";
		}else{
			// Truncating integer division: 3 correct of 4 attempted gives 300 / 4 = 75%, and 2 of
			// 3 gives 66%.
			value ="正确率：<font color='#0000CC'>"+String.valueOf(model.IsCorrectSum * 100 /model.QuestionIsstutySum)+"%</font>";
		}
		text_sub_title.setText(Html.fromHtml("已做 <font color='#DF7401' >"+String.valueOf(model.QuestionIsstutySum) +"</font>/<font color='#000000' >"+
				String.valueOf(model.QuestionSum) +"</font>&nbsp;&nbsp;题&nbsp;&nbsp;&nbsp;&nbsp; "+value));
		convertView.setTag(model.Pk);
		return convertView;
	}

	public View newView(final Context context, Cursor cursor, ViewGroup parent) {
		return mInflater.inflate(R.layout.chapterexercise_listitem, parent,
				false);
	}
	public void addItem(CataLogData item) {
		// Delegates to ArrayAdapter.add, which appends to the backing list and, with the default
		// notify setting, refreshes the list.
		add(item);
	}
}
