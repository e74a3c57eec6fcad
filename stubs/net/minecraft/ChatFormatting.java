// Minecraft/Forge stand-in.
package net.minecraft;

import com.google.gson.annotations.*;

/**
 * Only three colours are defined here, unlike Minecraft's full set.
 */
public enum ChatFormatting { @SerializedName("red") RED, @SerializedName("aqua") AQUA, @SerializedName("white") WHITE }
