/*
 * Holds a list supplied by the caller and a row layout. getView inflates a row or reuses one, then
 * asks the subclass's getTexts for up to three texts per item. Subclasses choose only the texts
 * and, through the three-argument constructor, the layout.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentalix.indlive.R;

import java.util.List;

/**
 * Rows of the app's lists and grids. Each item shows its texts in the row layout's tv_row_title,
 * tv_row_detail and tv_row_extra, in that order; a view with no text for it is hidden.
 */
public abstract class ListRowAdaptor<T> extends BaseAdapter {
    private final Context context;
    /**
     * The list is stored by reference, not copied; changes to it show only after
     * notifyDataSetChanged.
     */
    private final List<T> list;
    private final int layout;

    ListRowAdaptor(Context context, List<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    ListRowAdaptor(Context context, List<T> list) {
        this(context, list, R.layout.list_row);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows carry the previous item's state, so the loop below resets text and
        // visibility on every one of the three views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        CharSequence[] texts = getTexts(getItem(position));
        int[] ids = {R.id.tv_row_title, R.id.tv_row_detail, R.id.tv_row_extra};
        for (int i = 0; i < ids.length; i++) {
            TextView textView = (TextView) convertView.findViewById(ids[i]);
            // A layout without one of these ids is allowed; that view is skipped.
            if (textView != null) {
                // Example: with two texts, the title and detail are set and shown and the extra
                // view is cleared and hidden; texts beyond the third are ignored.
                textView.setText(i < texts.length ? texts[i] : null);
                textView.setVisibility(i < texts.length ? View.VISIBLE : View.GONE);
            }
        }
        return convertView;
    }

    protected abstract CharSequence[] getTexts(T item);
}
