// Stand-in for Minecraft's sound events (class_3417).
package net.minecraft;

public enum class_3417 { field_14671, field_14905 }
