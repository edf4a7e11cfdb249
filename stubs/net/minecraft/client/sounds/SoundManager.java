// Stand-in for Minecraft's sound manager: the set of sounds playing, with no sound output.
package net.minecraft.client.sounds;

import java.util.HashSet;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager extends HashSet<SoundInstance> {
    public void play(SoundInstance sound){add(sound);}
    public void stop(SoundInstance sound){remove(sound);}
    public boolean isActive(SoundInstance sound){return contains(sound);}
}
