// Stand-in for Minecraft's key mapping: a press queues a click that consumeClick takes.
package net.minecraft.client;

public class KeyMapping {
    public enum Category {MISC}
    public final int key;
    public int clicks;
    public KeyMapping(String name,int key,Category category){this.key=key;}
    public boolean consumeClick(){if(clicks==0)return false;clicks--;return true;}
}
