// Stand-in for Minecraft's base sound instance.
package net.minecraft.client.resources.sounds;

import java.util.Random;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected boolean looping,relative;
    protected Attenuation attenuation;
    protected float pitch,volume;
    /**
     * Ignores its arguments, while Minecraft's stores them.
     */
    protected AbstractSoundInstance(Identifier sound,SoundSource source,Random random){}
}
