package unnamed

// The suspend state of EpVideoExtractor.extractor is kept by its compiler-generated continuation.
