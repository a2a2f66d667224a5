// Stand-in for the mapper that the data-binding compiler generates in each app: DataBindingUtil creates it
// and asks it, and through it the app's mapper and that mapper's dependencies, for each binding. The app's
// mapper is named, so MergedDataBinderMapper loads it when a layout is first looked up.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("app.welvavel.hdvideo.downloader.DataBinderMapperImpl");
    }
}
