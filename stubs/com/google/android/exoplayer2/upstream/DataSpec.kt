// Stand-in for ExoPlayer 2's DataSpec.
package com.google.android.exoplayer2.upstream

import android.net.Uri

class DataSpec(val uri: Uri)
