// Stand-in for Minecraft's item groups (class_1761).
package net.minecraft;

public enum class_1761 { field_7932 }
