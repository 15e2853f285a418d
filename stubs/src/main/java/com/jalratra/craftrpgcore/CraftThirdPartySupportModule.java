// Stand-in for RPGCore's module for other plugins' handlers.
package com.jalratra.craftrpgcore;

public class CraftThirdPartySupportModule {
}
