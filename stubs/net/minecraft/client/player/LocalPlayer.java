// Stand-in for Minecraft's local player.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(String name,double x,double y,double z){super(name,x,y,z);}
}
