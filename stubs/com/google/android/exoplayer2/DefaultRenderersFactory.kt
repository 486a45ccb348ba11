// Stand-in for ExoPlayer 2's DefaultRenderersFactory (nothing is rendered).
package com.google.android.exoplayer2

import android.content.Context

class DefaultRenderersFactory(context: Context)
