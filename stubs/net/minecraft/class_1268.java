// Stand-in for Minecraft's hands (class_1268).
package net.minecraft;

public enum class_1268 { MAIN_HAND }
