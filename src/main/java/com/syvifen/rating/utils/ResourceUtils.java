/*
 * Looks up app resources by name at run time instead of through generated constants. Each lookup
 * uses the package of the given Context, so it only finds resources compiled into that package.
 * The typed-array helpers find a styleable int array by reflection and pass it to
 * obtainStyledAttributes.
 */
package com.syvifen.rating.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * 资源类
 */
public class ResourceUtils {

	/**
	 * getIdentifier returns 0 for an unknown name, and ContextCompat.getColor then fails on that
	 * id, so the name must exist as a color resource.
	 */
	public static int getColorFromRes(Context context, String name) {
		return ContextCompat.getColor(context, getColorRes(context, name));
	}

	public static int getColorRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "color", context.getPackageName());
	}

	public static int getDimenRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
	}

	public static Drawable getDrawableFromRes(Context context, String name) {
		return ContextCompat.getDrawable(context, getDrawableRes(context, name));
	}

	public static int getDrawableRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getIdRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static int getLayoutRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	/**
	 * Same contract as getColorFromRes: an unknown name yields id 0, and the string lookup then
	 * fails.
	 */
	public static String getStringFromRes(Context context, String name) {
		return context.getString(getStringRes(context, name));
	}

	public static int getStringRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}

	public static TypedArray getTypeArray(Context context, String name, AttributeSet set) {
		return getTypeArray(context, name, set, 0);
	}

	/**
	 * Loads the app's R$styleable class and scans its public fields for one named exactly name.
	 * Returns null when no field matches or when any Throwable occurs. A defStyleAttr of 0 or
	 * below picks the two-argument obtainStyledAttributes. The caller must recycle the returned
	 * array.
	 */
	public static TypedArray getTypeArray(Context context, String name, AttributeSet set, int defStyleAttr) {
		try {
			Class styable = Class.forName(context.getPackageName() + ".R$styleable");
			Field field[] = styable.getFields();
			for (Field f : field) {
				if (f.getName().equals(name)) {
					int[] array = (int[]) f.get(null);
					return defStyleAttr > 0 ? context.obtainStyledAttributes(set, array, defStyleAttr, 0) : context.obtainStyledAttributes(set, array);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

}
