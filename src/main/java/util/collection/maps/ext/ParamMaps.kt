package util.collection.maps.ext

/** Event/request parameters in the order given. */
fun paramMapOf(vararg pairs: Pair<String, String>): Map<String, String> = linkedMapOf(*pairs)
