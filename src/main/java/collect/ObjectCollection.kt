package collect

import markers.CollectionMarker

/**
 * 对象集合
 */
abstract class ObjectCollection : MutableCollection<Any>, CollectionMarker
