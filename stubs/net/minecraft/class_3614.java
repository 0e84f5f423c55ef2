// Stand-in for Minecraft's block materials (class_3614).
package net.minecraft;

public enum class_3614 { field_15953, field_15955 }
