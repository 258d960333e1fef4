/*
 * Turns item use into a web shot: a line of length MAX_DISTANCE starts at eyePosition, is cut
 * short at the first block hit, and findEntityOnLine then picks the nearest living entity crossing
 * it. An entity hit applies a pullVector to that entity. A block hit with no entity applies a
 * pullVector to the player and places ExampleMod.SPIDER_WEB. Particles along the shot, the hit
 * sounds and the web placement happen only when level.m_5776_() is false.
 */
package com.example.spidermanmod;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class WebShooterItem extends Item {
    /**
     * Shot length, used when neither a block nor an entity is hit.
     */
    private static final double MAX_DISTANCE = 80.0;

    public WebShooterItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        
        // This sound plays on every use, before any hit test, whatever the outcome.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                SoundEvents.f_11847_, SoundSource.PLAYERS, 0.8F, 1.2F);

        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 lookVector = player.m_20154_();
        Vec3 reachVector = eyePosition.m_82549_(lookVector.m_82490_(MAX_DISTANCE));

        // The block test uses COLLIDER shapes and Fluid.NONE, so fluids do not stop the shot.
        BlockHitResult blockHit = level.m_45547_(new ClipContext(
                eyePosition, reachVector, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

        // targetPoint is narrowed in turn: the reach end, then the block hit point if there is
        // one, then the entity's position raised by m_20206_() / 2.0; an entity hit always
        // overrides the block hit.
        Vec3 targetPoint = reachVector;
        if (blockHit.m_6662_() != HitResult.Type.MISS) {
            targetPoint = blockHit.m_82450_();
        }

        // The search line ends at targetPoint, so an entity behind the struck block is never
        // chosen.
        Entity hitEntity = findEntityOnLine(level, player, eyePosition, targetPoint);
        if (hitEntity != null) {
            targetPoint = hitEntity.m_20182_().m_82520_(0, hitEntity.m_20206_() / 2.0, 0); 
        }

        // --- СЕРВЕРНАЯ ЧАСТЬ ---
        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            
            // One particle is sent every 0.5 along direction, starting at 0.5; for a distance of
            // 2.2, i takes 0.5, 1.0, 1.5 and 2.0, so four particles are sent, and a distance of
            // 0.5 or less sends none.
            double distance = eyePosition.m_82554_(targetPoint);
            Vec3 direction = targetPoint.m_82546_(eyePosition).m_82541_();
            
            // Рисуем линию частицами на сервере, которые увидят все игроки
            for (double i = 0.5; i < distance; i += 0.5) {
                Vec3 particlePos = eyePosition.m_82549_(direction.m_82490_(i));
                serverLevel.m_8767_(ParticleTypes.f_123796_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 1, 0, 0, 0, 0);
            }
        }

        // Логика паутины
        if (hitEntity != null) {
            // The components f_82479_ and f_82481_ of the unit vector are scaled by 2.0, while the
            // middle component is a fixed 0.6 rather than pullVector's own; these are combined
            // with hitEntity.m_20184_().
            Vec3 pullVector = player.m_20182_().m_82546_(hitEntity.m_20182_()).m_82541_().m_82490_(2.0);
            hitEntity.m_20256_(hitEntity.m_20184_().m_82520_(pullVector.f_82479_, 0.6, pullVector.f_82481_));
            hitEntity.f_19812_ = true;
            if (!level.m_5776_()) {
                level.m_6263_(null, hitEntity.m_20185_(), hitEntity.m_20186_(), hitEntity.m_20189_(), SoundEvents.f_12388_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            // Unlike the entity branch, m_20334_ receives only pullVector times speed 3.0, with
            // 0.4 added to f_82480_; a pullVector of (0, 1, 0) gives (0, 3.4, 0).
            Vec3 pullVector = targetPoint.m_82546_(player.m_20182_()).m_82541_();
            double speed = 3.0; 
            player.m_20334_(pullVector.f_82479_ * speed, (pullVector.f_82480_ * speed) + 0.4, pullVector.f_82481_ * speed);
            player.f_19812_ = true;
            player.f_19789_ = 0.0F;
            if (!level.m_5776_()) {
                level.m_6263_(null, targetPoint.f_82479_, targetPoint.f_82480_, targetPoint.f_82481_, SoundEvents.f_12591_, SoundSource.PLAYERS, 1.0F, 1.0F);
                
                // hitPos is derived from the struck block and the hit face, and the web is set
                // only when m_60795_ holds for the state at that position.
                BlockPos hitPos = blockHit.m_82425_().m_121945_(blockHit.m_82434_());
                if (level.m_8055_(hitPos).m_60795_()) {
                    level.m_46597_(hitPos, ExampleMod.SPIDER_WEB.get().m_49966_());
                }
            }
        }

        // Runs after either branch and on a miss too, with the value 3.
        player.m_36335_().m_41524_(this, 3);
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    /**
     * Returns the LivingEntity whose slightly enlarged box is crossed nearest to start on the
     * segment from start to end, or null if no such entity exists.
     */
    private Entity findEntityOnLine(Level level, Player player, Vec3 start, Vec3 end) {
        Vec3 viewVector = end.m_82546_(start);
        // The player's box is passed through m_82369_ with viewVector and then m_82400_(1.0), so
        // only entities near the segment are tested; the filter keeps LivingEntity instances for
        // which m_6087_ is true.
        AABB boundingBox = player.m_20191_().m_82369_(viewVector).m_82400_(1.0);
        List<Entity> entities = level.m_6249_(player, boundingBox, e -> e instanceof LivingEntity && e.m_6087_());

        Entity closestEntity = null;
        // Starting at the full segment length means an entity counts only if its intercept lies
        // strictly closer than end.
        double closestDistance = start.m_82554_(end);

        for (Entity entity : entities) {
            // Each box is grown by 0.3 before the intercept test; among the hits, the nearest one
            // wins, and on a tie the entity found first is kept.
            AABB entityBB = entity.m_20191_().m_82400_(0.3);
            Optional<Vec3> intercept = entityBB.m_82371_(start, end);

            if (intercept.isPresent()) {
                double dist = start.m_82554_(intercept.get());
                if (dist < closestDistance) {
                    closestDistance = dist;
                    closestEntity = entity;
                }
            }
        }
        return closestEntity;
    }
}
