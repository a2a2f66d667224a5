/*
 * Recreates ExtendableSavedState objects from a Parcel during Android's state restoration, with an
 * optional class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

/**
 * ExtendableSavedStateCreator - 可扩展保存状态创建器
 * 
 * 功能描述：
 * 负责从Parcel中创建ExtendableSavedState对象的创建器
 * 实现Android的Parcelable.ClassLoaderCreator接口
 */
public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {

    @Override
    public final ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new ExtendableSavedState(source, loader, null);
    }

    @Override
    public final ExtendableSavedState[] newArray(int size) {
        // Array slots start null, as the Parcelable contract expects.
        return new ExtendableSavedState[size];
    }

    @Override
    public final ExtendableSavedState createFromParcel(Parcel source) {
        // This variant passes null as the class loader. Both create paths pass null as the third
        // argument.
        return new ExtendableSavedState(source, null, null);
    }
}
