/*
 * Keeps one Typeface per asset path in a static table, so each font file is created from assets
 * once per process and then shared by every view asking for it.
 */
package com.obroria.designsystem.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypeFaceProvider{
    public static final Hashtable typefaceCache = new Hashtable(4);

    public static Typeface getTypeFace(Context mContext, String assetName){
        Typeface typeface = (Typeface) typefaceCache.get(assetName);
        if (typeface == null){
            typeface = Typeface.createFromAsset(mContext.getAssets(), assetName);
            typefaceCache.put(assetName, typeface);
        }


        return typeface;
    }
}
