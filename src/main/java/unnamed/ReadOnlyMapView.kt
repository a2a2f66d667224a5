package unnamed

internal interface ReadOnlyMapView : Map<Any?, Any?> {
  /**
   * Gives back a MutableMap, unlike the read-only Map this type extends.
   */
  fun toMap(): MutableMap<Any?, Any?>

  fun lookupValue(headerKey: Any?): Any?
}
