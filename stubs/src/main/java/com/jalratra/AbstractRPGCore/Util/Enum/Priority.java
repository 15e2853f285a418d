// Stand-in for RPGCore's handler priorities.
package com.jalratra.AbstractRPGCore.Util.Enum;

public enum Priority {
    MONITOR
}
