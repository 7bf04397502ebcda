/*
 * Drop-down list shown in a PopupWindow, one text row per string item. The constructor saves the
 * context, inflater and item list, then initView inflates the popup layout, sizes the window to
 * wrap its content, makes it focusable with a transparent background and attaches an adapter to
 * its ListView. The adapter reads the shared items list on every call, so it shows that list by
 * reference. Row clicks go straight to the listener passed in, which receives the row position.
 */
package app.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fx.alife.R;

import java.util.List;

/**
 * 下列框
 */

public class SpinnerPopup<T extends String> extends PopupWindow {
    public Context context;
    public LayoutInflater inflater;
    public List<T> items;
    public ListView listView;
    public SpinnerAdapter adapter;

    public SpinnerPopup(Context context, List<T> items, AdapterView.OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // The inflater and items must be set before initView, because it inflates the layout and
        // creates the adapter that reads items.
        initView(listener);
    }

    private void initView(AdapterView.OnItemClickListener listener) {
        View view = inflater.inflate(R.layout.layout_spiner_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent drawable gives the window a background without painting anything, so
        // only the inflated layout shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);    //空的背景
        setBackgroundDrawable(dw);
        listView = view.findViewById(R.id.listview);

        adapter = new SpinnerAdapter();
        listView.setAdapter(adapter);
        // The caller's listener gets the position from the ListView, so it can look up the choice
        // with items.get(position).
        listView.setOnItemClickListener(listener);
    }

    public class SpinnerAdapter extends BaseAdapter {
        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id is only meaningful while the list is unchanged.
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = null;
            ViewHolder holder = null;
            // New rows store their holder as the view tag; recycled rows read it back, which skips
            // findViewById when a row is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                v = inflater.inflate(R.layout.item_area_num, null);
                holder.text = v.findViewById(R.id.item_Tv);

                v.setTag(holder);
            } else {
                v = convertView;
                holder = (ViewHolder) v.getTag();
            }

            holder.text.setText(getItem(position));

            return v;
        }
    }

    public class ViewHolder {
        public TextView text;
    }
}
