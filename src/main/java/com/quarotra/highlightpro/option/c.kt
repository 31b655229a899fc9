package com.quarotra.highlightpro.option

/** Short name of MarginOffset (left, top, right, bottom; omitted sides are 0). */
typealias c = MarginOffset
