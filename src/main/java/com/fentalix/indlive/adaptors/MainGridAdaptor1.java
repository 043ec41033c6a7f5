/*
 * The same tile grid as MainGridAdaptor, filled from the main_grid1_tiles string array instead.
 */
package com.fentalix.indlive.adaptors;

import android.content.Context;

import com.fentalix.indlive.R;

/**
 * The home screen's session tiles: the programme by day, then the favourites.
 */
public class MainGridAdaptor1 extends MainGridAdaptor {

    public MainGridAdaptor1(Context context) {
        super(context, R.array.main_grid1_tiles);
    }
}
