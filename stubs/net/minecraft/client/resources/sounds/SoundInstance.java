// Stand-in for Minecraft's sound instance.
package net.minecraft.client.resources.sounds;

import java.util.Random;

public interface SoundInstance {
    enum Attenuation {NONE}
    static Random createUnseededRandom(){return new Random();}
}
