// Stand-in for RPGCore's console message kinds.
package com.jalratra.AbstractRPGCore.Util.Enum;

public enum Message {
    INFORMATION
}
