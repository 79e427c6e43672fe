// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE =
            EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC)
                    .m_20699_(0.6F, 1.8F).m_20712_("player");
    /** The system messages sent to this player, in order. */
    public final List<String> messages = new ArrayList<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private boolean creative;
    private Vec3 onClient = new Vec3(0, 0, 0);

    public Player(Level level) {
        super(TYPE, level);
    }

    /** The server moves the player and tells its client; setting the position moves it on the server alone. */
    @Override
    public void m_6021_(double x, double y, double z) {
        super.m_6021_(x, y, z);
        onClient = new Vec3(x, y, z);
    }

    /** Where the player's own client shows it. */
    public Vec3 onClient() { return onClient; }

    public void m_213846_(Component message) { messages.add(message.getString()); }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
}
