/*
 * Feeds a grid from two parallel arrays, a label and a drawable resource id for each position.
 * getCount follows names only, so imageId must be at least as long or getView throws for the
 * missing positions. getView reuses the recycled tile when one is offered and inflates grid_single
 * only otherwise, then sets both text and icon every time.
 */
package com.evratec.icangoapplication.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratec.icangoapplication.R;

public class CustomGrid extends BaseAdapter {

    private Context mContext;
    private final String[] names;
    private final int[] imageId;

    public CustomGrid(Context context, String[] names, int[] imageId) {
        mContext = context;
        this.names = names;
        this.imageId = imageId;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View tile = convertView;
        if (tile == null) {
            // Passing the parent with false takes layout params from the grid without attaching;
            // the grid attaches the returned tile itself.
            tile = LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
        }
        ((TextView) tile.findViewById(R.id.grid_text)).setText(names[position]);
        ((ImageView) tile.findViewById(R.id.grid_image)).setImageResource(imageId[position]);
        return tile;
    }
}
