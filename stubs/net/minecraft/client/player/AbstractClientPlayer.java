// Stand-in for Minecraft's client player: a position and an offline profile, alive and never removed.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class AbstractClientPlayer {
    private final double x,y,z;
    private final GameProfile profile;
    public AbstractClientPlayer(String name,double x,double y,double z){this.x=x;this.y=y;this.z=z;profile=new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:"+name).getBytes()),name);}
    public boolean isRemoved(){return false;}
    public boolean isAlive(){return true;}
    public UUID getUUID(){return profile.id();}
    public GameProfile getGameProfile(){return profile;}
    public double distanceToSqr(AbstractClientPlayer p){double a=x-p.x,b=y-p.y,c=z-p.z;return a*a+b*b+c*c;}
}
