// Stand-in for Minecraft's particle types (class_2398).
package net.minecraft;

public enum class_2398 { field_11240, field_17431 }
