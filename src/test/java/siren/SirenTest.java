/*
 * Each test plays a word-scripted world through the stub client with the siren entrypoint, then
 * compares the last tick's HUD lines and the count of sounds playing.
 */
package siren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SirenTest {
    /**
     * Bob stands at (3,0,4), which is sqrt(9+16)=5.0 blocks from Me at the origin.
     */
    static final String BOB="Me 0 0 0 Bob 3 0 4 tick 1",SEEN="[⚠ PLAYER DETECTED NEARBY!, Bob • 5.0 blocks] 1";
    @TempDir Path dir;

    String play(String world) throws Exception{
        // Each test gets a fresh temp folder, so the config file starts out absent.
        FabricLoader.getInstance().configDir=dir;
        Minecraft.main(("siren.Siren "+world).split(" "));
        return Minecraft.getInstance().hud+" "+Minecraft.getInstance().getSoundManager().size();
    }

    @Test void radius() throws Exception{
        assertEquals(SEEN,play(BOB));
        Path file=dir.resolve("proximity_siren.properties");
        assertEquals("radius=300\n",Files.readString(file));
        Files.writeString(file,"radius=4.9");
        // A radius of 4.9 is under Bob's 5.0 blocks, so nothing shows and no sound plays.
        assertEquals("[] 0",play(BOB));
        for(String value:new String[]{"x","0","\\uZZ"}){
            Files.writeString(file,"radius="+value);
            assertEquals(SEEN,play(BOB));
        }
    }

    @Test void banner() throws Exception{
        // Ann and Cy are both sqrt(1234)≈35.1 blocks away and Bob is 99, while the second Me
        // shares the local player's offline UUID.
        assertEquals("[⚠ PLAYER DETECTED NEARBY!, Cy • 35.1 blocks] 1",play("Me 0 0 0 Me 1 0 0 Bob 99 0 0 Ann 3 0 35 Cy 35 0 3 tick 1"));
    }

    @Test void alarm() throws Exception{
        assertEquals(SEEN,play(BOB+" tick 1"));
        assertEquals(SEEN,play(BOB+" hush tick 1"));
    }

    @Test void toggle() throws Exception{
        assertEquals("[Proximity Siren OFF] 0",play(BOB+" press tick 40"));
        // The OFF notice lasts 40 ticks.
        assertEquals("[] 0",play(BOB+" press tick 41"));
        assertEquals("[⚠ PLAYER DETECTED NEARBY!, Bob • 5.0 blocks, Proximity Siren ON] 1",play(BOB+" press press tick 1"));
    }
}
