/*
 * Shows a string-array resource as tiles, one per entry, using grid_item instead of list_row. The
 * package-private constructor lets MainGridAdaptor1 reuse this class with another array.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.R;

import java.util.Arrays;

/**
 * The home screen's section tiles, in the order of DashboardNewFrgment's position checks.
 */
public class MainGridAdaptor extends ListRowAdaptor<String> {

    public MainGridAdaptor(Context context) {
        this(context, R.array.main_grid_tiles);
    }

    MainGridAdaptor(Context context, int tiles) {
        super(context, Arrays.asList(context.getResources().getStringArray(tiles)), R.layout.grid_item);
    }

    @Override
    protected CharSequence[] getTexts(String tile) {
        return new CharSequence[]{tile};
    }
}
