package app.welvavel.hdvideo.downloader;

import androidx.databinding.BindingBuildInfo;

/**
 * Carries the data binding build info annotation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
