package com.quarotra.highlightpro.shape

/** Short name of RoundRectShape(radiusX, radiusY, blurRadius). */
typealias a = RoundRectShape
