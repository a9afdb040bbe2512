package com.elvivan.module.common.widget

import android.content.Context

/**
 * The player a VideoView is given with setTXVodPlayer: one Tencent VOD player per view.
 */
class TxVodPlayer(context: Context) : TXVodPlayerWrapper(context)
