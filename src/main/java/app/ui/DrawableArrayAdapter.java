/*
 * ArrayAdapter that shows each row's text at 16sp. When drawableIds is set, it puts the drawable
 * from the same position before the text.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class DrawableArrayAdapter extends ArrayAdapter {
    public List drawableIds;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setTextSize(16f);
        List list = this.drawableIds;
        // A null or empty list means plain text. A non-empty list needs an entry for every
        // position shown.
        if (list != null && list.size() > 0) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(((Integer) list.get(position)).intValue(), 0, 0, 0);
            // Unit 1 is dip, so 12dp becomes 24 pixels at density 2.0.
            textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(1, 12.0f,
                    getContext().getResources().getDisplayMetrics()));
        }
        return view;
    }

    public DrawableArrayAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, objects);
    }
}
