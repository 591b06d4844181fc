/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls. */
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
