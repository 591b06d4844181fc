package com.zt.commonlib.widget.labellist.entity

/** One label: its text and hex colours (without '#') for text, fill and outline. */
class GameLabel(val text: String, val textColor: String, val bgColor: String, val strokeColor: String)
