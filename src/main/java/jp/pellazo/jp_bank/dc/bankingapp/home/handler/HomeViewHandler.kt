package jp.pellazo.jp_bank.dc.bankingapp.home.handler

import handler.ViewHandlerHolder

/** The home screen's name for the shared handler registry [ViewHandlerHolder]. */
typealias HomeViewHandler = ViewHandlerHolder
