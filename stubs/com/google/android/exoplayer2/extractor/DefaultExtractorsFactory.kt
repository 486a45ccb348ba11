// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (nothing is extracted).
package com.google.android.exoplayer2.extractor

class DefaultExtractorsFactory
