/*
 * Builds an in-memory catalog of sounds, cover images and mixes from string and drawable
 * resources, and serves lookups by id from static maps. loadSounds must run first. It fills the
 * sound list and the sound and cover maps, then calls loadMixes, which needs both maps to resolve
 * each built-in mix's sounds and cover. loadMixes merges the mixes returned by id.c with the
 * built-in ones into mixesById, and an entry whose id matches a built-in mix takes that mix's
 * slot. getSounds and getMixes return new lists, so changing a list leaves the maps alone, but the
 * items in those lists are the stored objects themselves.
 */
package app.sound.data;

import android.content.Context;

import d.g.b.a.g.a.id;

import app.sound.core.model.item.CoverItem;
import app.sound.core.model.item.MixItem;
import app.sound.core.model.item.SoundItem;
import app.sound.core.model.item.SoundType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import music.to.sleepsound.R;

public class SoundCatalog {
    /**
     * Keyed by sound id in the order the sounds were added to sounds, not numeric order, so 124
     * comes before 160 and 160 comes before 146. loadSounds assigns a new map, so a reference
     * taken before a reload keeps pointing at the old map; read the field or use the getters after
     * each reload.
     */
    public static LinkedHashMap<Integer, SoundItem> soundsById = new LinkedHashMap<>();
    /**
     * Source list filled by loadSounds, and soundsById is built from it; the lookups in this class
     * read only the map.
     */
    public static List<SoundItem> sounds = new ArrayList<>();
    /**
     * After a full load it holds, first, the id.c mixes whose ids match no built-in mix, then the
     * built-in mixes in their fixed order, as merged by loadMixes.
     */
    public static LinkedHashMap<Integer, MixItem> mixesById = new LinkedHashMap<>();
    /**
     * Never reassigned, unlike the other three fields. loadSounds puts the same keys on every
     * call, so a reload replaces values by id without growing the map. Cover ids from 201 up match
     * the built-in mix ids, which is how loadMixes finds each mix's cover.
     */
    public static LinkedHashMap<Integer, CoverItem> coversById = new LinkedHashMap<>();

    /**
     * Must run before any lookup; until it does, soundsById and mixesById are empty and getSound
     * or getMix return null. Names are read through the given context, so the catalog text
     * reflects that context's resources at the time of the call, and picking up a change needs
     * another call.
     */
    public static void loadSounds(final Context context) {
        // New containers mean a second call doesn't append every sound again to the old list.
        soundsById = new LinkedHashMap<>();
        sounds = new ArrayList<>();
        // loadMixes only adds to mixesById and never clears it, so this reset is what keeps
        // entries from an earlier load out of the new one.
        mixesById = new LinkedHashMap<>();

        // Each entry passes an id, a localized name, a third string, an icon and a final number.
        // That number is 80 for most sounds, 100 for 108 and 159, and 75 for 119 and 121. Ids are
        // unique but not contiguous, and past 124 they follow no numeric order.
        sounds.add(new SoundItem(101, context.getResources().getString(R.string.sound_rain_on_leaves),
                "mua_tren_la_cay", R.drawable.ic_rain_on_leaves, 80));
        sounds.add(new SoundItem(102, context.getResources().getString(R.string.sound_rain),
                "mua", R.drawable.sound_ic_rain,80));
        sounds.add(new SoundItem(103, context.getResources().getString(R.string.sound_storm),
                "mua_bao", R.drawable.sound_ic_storm,80));
        sounds.add(new SoundItem(104, context.getResources().getString(R.string.sound_thunder),
                "mua_va_sam", R.drawable.sound_ic_thunder,80));
        sounds.add(new SoundItem(105, context.getResources().getString(R.string.sound_wind_leaves),
                "tieng_gio_trong_rung", R.drawable.sound_ic_wind_leaves,80));
        sounds.add(new SoundItem(106, context.getResources().getString(R.string.sound_rain_on_window),
                "mua_ben_cua_so", R.drawable.ic_rain_on_window,80));
        sounds.add(new SoundItem(107, context.getResources().getString(R.string.sound_rain_on_roof),
                "mua_tren_mai_nha", R.drawable.sound_ic_rain_on_roof,80));
        sounds.add(new SoundItem(108, context.getResources().getString(R.string.sound_wind),
                "tieng_gio", R.drawable.sound_ic_wind,100));
        sounds.add(new SoundItem(109, context.getResources().getString(R.string.sound_light_rain),
                "mua_nho", R.drawable.sound_ic_light_rain,80));
        sounds.add(new SoundItem(110, context.getResources().getString(R.string.sound_rainstorm),
                "rain_ocean", R.drawable.sound_ic_rainstorm,80));
        sounds.add(new SoundItem(111, context.getResources().getString(R.string.sound_night),
                "night", R.drawable.sound_ic_night,80));
        sounds.add(new SoundItem(112, context.getResources().getString(R.string.sound_waves),
                "tieng_song", R.drawable.ic_waves,80));
        sounds.add(new SoundItem(113, context.getResources().getString(R.string.sound_snow),
                "tuyet", R.drawable.sound_ic_snow,80));
        sounds.add(new SoundItem(114, context.getResources().getString(R.string.sound_heavy_rain),
                "mua_nang_hat", R.drawable.sound_ic_heavy_rain,80));
        sounds.add(new SoundItem(115, context.getResources().getString(R.string.sound_river),
                "tieng_nuoc_chay", R.drawable.ic_river,80));
        sounds.add(new SoundItem(116, context.getResources().getString(R.string.sound_forest),
                "forest_forest", R.drawable.sound_ic_forest,80));
        sounds.add(new SoundItem(117, context.getResources().getString(R.string.sound_cave),
                "tieng_giot_nuoc", R.drawable.sound_ic_cave,80));
        sounds.add(new SoundItem(118, context.getResources().getString(R.string.sound_fire),
                "tieng_lua", R.drawable.sound_ic_fire,80));
        sounds.add(new SoundItem(119, context.getResources().getString(R.string.sound_train),
                "tau_hoa", R.drawable.sound_ic_train, 75));
        sounds.add(new SoundItem(120, context.getResources().getString(R.string.sound_flight),
                "tieng_may_bay", R.drawable.sound_ic_flight,80));
        sounds.add(new SoundItem(121, context.getResources().getString(R.string.sound_driving),
                "tieng_trong_xe_oto", R.drawable.sound_ic_driving, 75));
        sounds.add(new SoundItem(123, context.getResources().getString(R.string.sound_urban_rain),
                "tieng_mua_trong_thanh_pho_2", R.drawable.sound_ic_urban_rain,80));
        sounds.add(new SoundItem(124, context.getResources().getString(R.string.sound_white_noise),
                "tieng_white_noise", R.drawable.sound_ic_white_noise,80));
        sounds.add(new SoundItem(160, context.getResources().getString(R.string.sound_brahms_lullaby),
                "nhac_tre_em", R.drawable.sound_ic_brahms_lullaby,80));
        sounds.add(new SoundItem(146, context.getResources().getString(R.string.sound_clock),
                "tieng_kim_dong_ho", R.drawable.ic_clock,80));
        sounds.add(new SoundItem(159, context.getResources().getString(R.string.sound_keyboard),
                "tieng_ban_phim", R.drawable.ic_keyborad,100));
        sounds.add(new SoundItem(131, context.getResources().getString(R.string.sound_cafe),
                "tieng_pha_cafe", R.drawable.sound_ic_cafe,80));
        sounds.add(new SoundItem(136, context.getResources().getString(R.string.sound_flute),
                "tieng_sao", R.drawable.sound_ic_flute,80));
        sounds.add(new SoundItem(138, context.getResources().getString(R.string.sound_harp),
                "tieng_dan_2", R.drawable.sound_ic_harp,80));
        sounds.add(new SoundItem(139, context.getResources().getString(R.string.sound_jazz),
                "jazz", R.drawable.sound_ic_jazz,80));
        sounds.add(new SoundItem(141, context.getResources().getString(R.string.sound_melody),
                "giai_dieu_em_ai", R.drawable.sound_ic_melody,80));
        sounds.add(new SoundItem(142, context.getResources().getString(R.string.sound_music_box),
                "tieng_nhac", R.drawable.sound_ic_music_box,80));
        sounds.add(new SoundItem(143, context.getResources().getString(R.string.sound_piano),
                "tieng_dan_1", R.drawable.sound_ic_piano,80));
        sounds.add(new SoundItem(144, context.getResources().getString(R.string.sound_piano_2),
                "tieng_dan_trung_quoc", R.drawable.sound_ic_piano,80));
        sounds.add(new SoundItem(147, context.getResources().getString(R.string.sound_yoga_music),
                "tieng_nhac_yoga", R.drawable.sound_ic_yoga_music,80));
        sounds.add(new SoundItem(135, context.getResources().getString(R.string.sound_evening_beach),
                "hoang_hon", R.drawable.sound_ic_evening_beach,80));
        sounds.add(new SoundItem(145, context.getResources().getString(R.string.sound_tide),
                "tieng_song_bien", R.drawable.sound_ic_tide,80));
        sounds.add(new SoundItem(148, context.getResources().getString(R.string.sound_zen),
                "meditation_stones", R.drawable.sound_ic_zen,80));
        sounds.add(new SoundItem(140, context.getResources().getString(R.string.sound_meditation),
                "meditation", R.drawable.sound_ic_meditation,80));
        sounds.add(new SoundItem(137, context.getResources().getString(R.string.sound_focus),
                "tieng_guitar", R.drawable.sound_ic_focus,80));
        sounds.add(new SoundItem(133, context.getResources().getString(R.string.sound_dream),
                "dream", R.drawable.sound_ic_dream,80));
        sounds.add(new SoundItem(134, context.getResources().getString(R.string.sound_dryer),
                "may_giat", R.drawable.sound_ic_dryer,80));
        sounds.add(new SoundItem(132, context.getResources().getString(R.string.sound_crowd),
                "tieng_dam_dong", R.drawable.sound_ic_crowd, 80));
        sounds.add(new SoundItem(150, context.getResources().getString(R.string.sound_rain_on_car_window),
                "tieng_mua_ben_cua_oto", R.drawable.sound_ic_rain_on_car_window,80));
        sounds.add(new SoundItem(151, context.getResources().getString(R.string.sound_rain_in_city),
                "tieng_mua_trong_thanh_pho_2", R.drawable.sound_ic_rain_in_city,80));
        sounds.add(new SoundItem(152, context.getResources().getString(R.string.sound_rain_on_car_roof),
                "tieng_mua_tren_mai_oto", R.drawable.sound_ic_rain_on_car_roof,80));
        sounds.add(new SoundItem(155, context.getResources().getString(R.string.sound_bell),
                "tieng_chuong", R.drawable.ic_bell, 80));
        sounds.add(new SoundItem(125, context.getResources().getString(R.string.sound_bird),
                "tieng_chim", R.drawable.sound_ic_bird,80));
        sounds.add(new SoundItem(126, context.getResources().getString(R.string.sound_frog),
                "tieng_ech", R.drawable.sound_ic_frog,80));
        sounds.add(new SoundItem(127, context.getResources().getString(R.string.sound_owl),
                "tieng_cu_dem", R.drawable.sound_ic_owl,80));
        sounds.add(new SoundItem(128, context.getResources().getString(R.string.sound_cricket),
                "tieng_de_men", R.drawable.sound_ic_cricket,80));
        sounds.add(new SoundItem(129, context.getResources().getString(R.string.sound_parrot),
                "parrot", R.drawable.sound_ic_parrot,80));
        sounds.add(new SoundItem(156, context.getResources().getString(R.string.sound_cat_purring),
                "tieng_meo_ngu", R.drawable.sound_ic_cat_purring,80));
        sounds.add(new SoundItem(158, context.getResources().getString(R.string.sound_deep_sea),
                "tieng_day_bien", R.drawable.sound_ic_deep_sea, 80));
        sounds.add(new SoundItem(153, context.getResources().getString(R.string.sound_pink_noise),
                "tieng_nhac_hong", R.drawable.sound_ic_pink_noise,80));
        sounds.add(new SoundItem(154, context.getResources().getString(R.string.sound_brown_noise),
                "tieng_nhac_nau", R.drawable.sound_ic_brown_noise,80));

        // If two entries ever shared an id, the later value would win, but the key would keep the
        // first entry's position, as LinkedHashMap does on a repeated put.
        for (SoundItem item : sounds) {
            soundsById.put(item.id, item);
        }

        // Covers 0 to 7 each pair a square image with a background image. getCovers builds the
        // same eight again as separate objects.
        coversById.put(0, new CoverItem(0, R.drawable.square_cover_1, R.drawable.bg_cover_1));
        coversById.put(1, new CoverItem(1, R.drawable.square_cover_2, R.drawable.bg_cover_2));
        coversById.put(2, new CoverItem(2, R.drawable.square_cover_3, R.drawable.bg_cover_3));
        coversById.put(3, new CoverItem(3, R.drawable.square_cover_4, R.drawable.bg_cover_4));
        coversById.put(4, new CoverItem(4, R.drawable.square_cover_5, R.drawable.bg_cover_5));
        coversById.put(5, new CoverItem(5, R.drawable.square_cover_6, R.drawable.bg_cover_6));
        coversById.put(6, new CoverItem(6, R.drawable.square_cover_7, R.drawable.big_cover_7));
        coversById.put(7, new CoverItem(7, R.drawable.square_cover_8, R.drawable.bg_cover_8));

        // These keys must match the built-in mix ids in loadMixes, because each mix looks up its
        // cover by its own id. Every built-in id has an entry here; a missing one would make
        // getCover pass null to MixItem.
        coversById.put(201, new CoverItem(201, R.drawable.spring_rain_crop, R.drawable.spring_rain));
        coversById.put(202, new CoverItem(202, R.drawable.peaceful_night_crop, R.drawable.peaceful_night));
        coversById.put(203, new CoverItem(203, R.drawable.beach_crop, R.drawable.beach));
        coversById.put(204, new CoverItem(204, R.drawable.forest_adventure_crop, R.drawable.forest_adventure));
        coversById.put(205, new CoverItem(205, R.drawable.train_crop, R.drawable.train));
        coversById.put(206, new CoverItem(206, R.drawable.winter_crop, R.drawable.winter));
        coversById.put(207, new CoverItem(207, R.drawable.countryside_crop, R.drawable.countryside));
        coversById.put(208, new CoverItem(208, R.drawable.rain_on_roof_thumbnail, R.drawable.rain_on_roof));
        coversById.put(209, new CoverItem(209, R.drawable.rain_in_forest_crop, R.drawable.rain_in_forest));
        coversById.put(210, new CoverItem(210, R.drawable.mix_babbling_brook, R.drawable.big_mix_babbling_brook));
        coversById.put(211, new CoverItem(211, R.drawable.autumn_crop, R.drawable.autumn));
        coversById.put(212, new CoverItem(212, R.drawable.fly_sky_crop, R.drawable.fly_sky));
        coversById.put(213, new CoverItem(213, R.drawable.city_life_crop, R.drawable.city_life));
        coversById.put(214, new CoverItem(214, R.drawable.mix_cave, R.drawable.big_mix_cave));
        coversById.put(215, new CoverItem(215, R.drawable.fire_crop, R.drawable.fire));
        coversById.put(216, new CoverItem(216, R.drawable.light_rain_crop, R.drawable.light_rain));
        coversById.put(220, new CoverItem(220, R.drawable.melody_crop, R.drawable.melody));
        coversById.put(222, new CoverItem(222, R.drawable.relax_crop, R.drawable.relax));
        coversById.put(228, new CoverItem(228, R.drawable.meditate_in_forest_crop, R.drawable.meditate_in_forest));
        coversById.put(217, new CoverItem(217, R.drawable.sunset_crop, R.drawable.sunset));
        coversById.put(223, new CoverItem(223, R.drawable.yoga_crop, R.drawable.yoga));
        coversById.put(235, new CoverItem(235, R.drawable.rain_on_leaves_crop, R.drawable.rain_on_leaves));
        coversById.put(224, new CoverItem(224, R.drawable.memories_crop, R.drawable.memories));
        coversById.put(219, new CoverItem(219, R.drawable.mix_lullaby_music_box, R.drawable.big_mix_lullaby_music_box));
        coversById.put(227, new CoverItem(227, R.drawable.zen_crop, R.drawable.zen));
        coversById.put(226, new CoverItem(226, R.drawable.meditation_crop, R.drawable.meditation));
        coversById.put(229, new CoverItem(229, R.drawable.clock_crop, R.drawable.clock));
        coversById.put(231, new CoverItem(231, R.drawable.bell_crop, R.drawable.bell));
        coversById.put(232, new CoverItem(232, R.drawable.focus_crop, R.drawable.focus));
        coversById.put(233, new CoverItem(233, R.drawable.rain_weeken_crop, R.drawable.rain_weeken));
        coversById.put(230, new CoverItem(230, R.drawable.cafe_crop, R.drawable.cafe));


        // Called last because the built-in mixes resolve their sounds through soundsById and their
        // covers through coversById, and both are filled above.
        loadMixes(context);
    }

    /**
     * When called alone, it writes into the existing mixesById without clearing it. Entries put
     * earlier keep their position and are replaced only by id, and ones no longer produced stay.
     */
    public static void loadMixes(final Context context) {
        // Holds the id.c entries keyed by id; the ones matching a built-in mix are removed further
        // down, so each id reaches mixesById from one place only.
        LinkedHashMap<Integer, MixItem> savedMixes = new LinkedHashMap<>();
        // A null or empty result is accepted and leaves only the built-in mixes.
        List<MixItem> userMixes = id.c(context);
        if (userMixes != null && userMixes.size() > 0) {
            for (MixItem item : userMixes) {
                // Duplicate ids in the returned list collapse to one entry that holds the last
                // value at the first occurrence's position.
                savedMixes.put(item.id, item);
            }
        }

        // Insertion order here is the order in which getMixes returns the built-in mixes: 222,
        // 201, 211 and so on, not numeric order.
        LinkedHashMap<Integer, MixItem> builtInMixes = new LinkedHashMap<>();
        // Each built-in mix passes its id, a second number, a localized name, the cover stored
        // under the same id, its sounds with per-mix volumes and two more numbers. Every sound id
        // listed must be in soundsById; for example, this mix gets sounds 138 and 109, both at
        // volume 80.
        builtInMixes.put(222, new MixItem(222, 4,
                context.getResources().getString(R.string.mix_relax_time),
                getCover(222),
                getSoundsWithVolumes(new int[]{138, 109},new int[]{80, 80}),1, 1));
        builtInMixes.put(201, new MixItem(201, 3,
                context.getResources().getString(R.string.mix_spring_rain),
                getCover(201),
                getSoundsWithVolumes(new int[]{102, 104},new int[]{80, 80}),3, 0));
        builtInMixes.put(211, new MixItem(211, 4,
                context.getResources().getString(R.string.mix_autumn_jungle),
                getCover(211),
                getSoundsWithVolumes(new int[]{105, 125},new int[]{80, 80}),16, 6));
        builtInMixes.put(224, new MixItem(224, 4,
                context.getResources().getString(R.string.mix_memories),
                getCover(224),
                getSoundsWithVolumes(new int[]{143, 101},new int[]{80, 80}),22, 3));
        builtInMixes.put(235, new MixItem(235, 3,
                context.getResources().getString(R.string.sound_rain_on_leaves),
                getCover(235),
                getSoundsWithVolumes(new int[]{101},new int[]{80}),21, 4));
        // Volumes inside a mix can differ: sound 107 gets 80 and sound 118 gets 40 here. They are
        // set on new items, so sound 118 in the catalog keeps its own value.
        builtInMixes.put(208, new MixItem(208, 3,
                context.getResources().getString(R.string.mix_rain_on_roof),
                getCover(208),
                getSoundsWithVolumes(new int[]{107, 118},new int[]{80, 40}),13, 3));
        builtInMixes.put(216, new MixItem(216, 3,
                context.getResources().getString(R.string.sound_light_rain),
                getCover(216),
                getSoundsWithVolumes(new int[]{109},new int[]{80}),6, 1));
        builtInMixes.put(213, new MixItem(213, 2,
                context.getResources().getString(R.string.mix_city_life),
                getCover(213),
                getSoundsWithVolumes(new int[]{121, 106},new int[]{80, 40}),15, 6));
        // The trailing comma inside the initializer is legal Java and still gives the one-element
        // array {160}, matching the single volume.
        builtInMixes.put(219, new MixItem(219, 2,
                context.getResources().getString(R.string.mix_lullaby_music_box),
                getCover(219),
                getSoundsWithVolumes(new int[]{160,},new int[]{80}),24, 10));
        builtInMixes.put(203, new MixItem(203, 4,
                context.getResources().getString(R.string.mix_beach),
                getCover(203),
                getSoundsWithVolumes(new int[]{112},new int[]{80}),5, 2));
        builtInMixes.put(229, new MixItem(229, 2,
                context.getResources().getString(R.string.mix_clock),
                getCover(229),
                getSoundsWithVolumes(new int[]{146},new int[]{80}),27, 0));
        builtInMixes.put(204, new MixItem(204, 6,
                context.getResources().getString(R.string.mix_forest_adventure),
                getCover(204),
                getSoundsWithVolumes(new int[]{116, 115},new int[]{80, 80}),7, 3));
        builtInMixes.put(233, new MixItem(233, 3,
                context.getResources().getString(R.string.mix_rainy_weekend),
                getCover(233),
                getSoundsWithVolumes(new int[]{139, 109},new int[]{80, 60}),31, 4));
        builtInMixes.put(220, new MixItem(220, 4,
                context.getResources().getString(R.string.mix_nature_melody),
                getCover(220),
                getSoundsWithVolumes(new int[]{141, 116},new int[]{80, 80}),0, 0));
        builtInMixes.put(210, new MixItem(210, 5,
                context.getResources().getString(R.string.mix_babbling_brook),
                getCover(210),
                getSoundsWithVolumes(new int[]{115, 125},new int[]{80, 80}),10, 4));
        builtInMixes.put(209, new MixItem(209, 3,
                context.getResources().getString(R.string.mix_rain_in_forest),
                getCover(209),
                getSoundsWithVolumes(new int[]{101, 104},new int[]{80, 80}),11, 2));
        builtInMixes.put(215, new MixItem(215, 2,
                context.getResources().getString(R.string.mix_fire),
                getCover(215),
                getSoundsWithVolumes(new int[]{118},new int[]{80}),8, 2));
        builtInMixes.put(212, new MixItem(212, 2,
                context.getResources().getString(R.string.mix_flying_sky),
                getCover(212),
                getSoundsWithVolumes(new int[]{120},new int[]{80}),17, 7));
        builtInMixes.put(214, new MixItem(214, 2,
                context.getResources().getString(R.string.mix_cave),
                getCover(214),
                getSoundsWithVolumes(new int[]{117, 118},new int[]{80, 60}),18, 8));
        builtInMixes.put(202, new MixItem(202, 4,
                context.getResources().getString(R.string.mix_peaceful_night),
                getCover(202),
                getSoundsWithVolumes(new int[]{111},new int[]{80}),4, 1));
        builtInMixes.put(228, new MixItem(228, 5,
                context.getResources().getString(R.string.mix_meditate_in_forest),
                getCover(228),
                getSoundsWithVolumes(new int[]{136, 115},new int[]{80, 80}),2, 5));
        builtInMixes.put(217, new MixItem(217, 2,
                context.getResources().getString(R.string.mix_evening_beach),
                getCover(217),
                getSoundsWithVolumes(new int[]{135, 112},new int[]{80, 50}),19, 0));
        builtInMixes.put(223, new MixItem(223, 5,
                context.getResources().getString(R.string.mix_yoga_music),
                getCover(223),
                getSoundsWithVolumes(new int[]{147},new int[]{80}),20, 2));
        builtInMixes.put(227, new MixItem(227, 5,
                context.getResources().getString(R.string.mix_zen),
                getCover(227),
                getSoundsWithVolumes(new int[]{148},new int[]{80}),25, 1));
        builtInMixes.put(226, new MixItem(226, 5,
                context.getResources().getString(R.string.mix_meditation),
                getCover(226),
                getSoundsWithVolumes(new int[]{140},new int[]{80}),26, 0));
        // Sound 119 gets 70 and sound 132 gets 30, and both are independent of the numbers given
        // to these sounds in loadSounds.
        builtInMixes.put(205, new MixItem(205, 2,
                context.getResources().getString(R.string.mix_train_journey),
                getCover(205),
                getSoundsWithVolumes(new int[]{119, 132},new int[]{70, 30}),9, 3));
        builtInMixes.put(231, new MixItem(231, 5,
                context.getResources().getString(R.string.mix_bell),
                getCover(231),
                getSoundsWithVolumes(new int[]{155},new int[]{80}),28, 2));
        builtInMixes.put(232, new MixItem(232, 6,
                context.getResources().getString(R.string.mix_focus),
                getCover(232),
                getSoundsWithVolumes(new int[]{137},new int[]{80}),30, 3));
        builtInMixes.put(230, new MixItem(230, 6,
                context.getResources().getString(R.string.mix_cafe),
                getCover(230),
                getSoundsWithVolumes(new int[]{131, 132},new int[]{60, 30}),32, 1));
        builtInMixes.put(207, new MixItem(207, 2,
                context.getResources().getString(R.string.mix_countryside),
                getCover(207),
                getSoundsWithVolumes(new int[]{111, 118},new int[]{80, 65}),12, 4));
        // The only built-in mix with three sounds, so both arrays carry three values to stay
        // parallel.
        builtInMixes.put(206, new MixItem(206, 2,
                context.getResources().getString(R.string.mix_cold_winter),
                getCover(206),
                getSoundsWithVolumes(new int[]{108, 113, 118},new int[]{80, 80, 80}),14, 5));

        // A saved mix with the id of a built-in mix takes that mix's place in the list
        if (userMixes != null && userMixes.size() > 0) {
            // Example: if id.c returns mixes 500 and 208, then 208 replaces the built-in 208 in
            // its sixth place and is removed from savedMixes, while 500 stays there and later
            // lands ahead of every built-in mix.
            for (MixItem item : userMixes) {
                // A get that isn't null works as a membership test here because every built-in
                // value is a new MixItem, never null.
                if (builtInMixes.get(item.id) != null) {
                    // A put on an existing LinkedHashMap key swaps the value but keeps the key's
                    // position, so the replacement inherits the built-in slot.
                    builtInMixes.put(item.id, item);
                    // Without this removal, the entry would first be put from savedMixes and keep
                    // that early position when the built-ins are put, placing it ahead of them
                    // instead of in its built-in slot.
                    savedMixes.remove(item.id);
                }
            }
        }

        // id.c mixes with no matching built-in id come first, so getMixes lists them before all
        // built-in mixes.
        for (MixItem item : savedMixes.values()) {
            mixesById.put(item.id, item);
        }
        // Built-in mixes, including any replacements taken from id.c, follow in the order set
        // above.
        for (MixItem item : builtInMixes.values()) {
            mixesById.put(item.id, item);
        }
    }

    /**
     * The returned list is separate from the map, but it holds the same SoundItem objects, so
     * changing a field on an item changes the catalog entry.
     */
    public static List<SoundItem> getSounds() {
        return new ArrayList<>(soundsById.values());
    }

    /**
     * Builds the type filter list. Entry 0 is always the "all" type, and it comes back selected.
     */
    public static List<SoundType> getSoundTypes(final Context context) {
        List<SoundType> list = new ArrayList<>();
        list.add(new SoundType(0, context.getString(R.string.mix_sound_type_all)));
        // Reads id.c again instead of mixesById, so the built-in mixes play no part in whether the
        // extra type appears.
        List<MixItem> mixes = id.c(context);
        boolean hasCustom = false;
        if (mixes != null && mixes.size() > 0) {
            for (MixItem item : mixes) {
                // The first mix with type 1 is enough, so the loop stops there.
                if (item.type == 1) {
                    hasCustom = true;
                    break;
                }
            }
        }
        // With such a mix the list has seven entries and every later label moves up by one: sleep
        // is id 2 here but id 1 in the other branch. Callers must map ids through this list, not
        // through fixed numbers.
        if (hasCustom) {
            list.add(new SoundType(1, context.getString(R.string.mix_sound_type_custom)));
            list.add(new SoundType(2, context.getString(R.string.mix_sound_type_sleep)));
            list.add(new SoundType(3, context.getString(R.string.mix_sound_type_rain)));
            list.add(new SoundType(4, context.getString(R.string.mix_sound_type_relax)));
            list.add(new SoundType(5, context.getString(R.string.mix_sound_type_meditation)));
            list.add(new SoundType(6, context.getString(R.string.mix_sound_type_work)));
        } else {
            list.add(new SoundType(1, context.getString(R.string.mix_sound_type_sleep)));
            list.add(new SoundType(2, context.getString(R.string.mix_sound_type_rain)));
            list.add(new SoundType(3, context.getString(R.string.mix_sound_type_relax)));
            list.add(new SoundType(4, context.getString(R.string.mix_sound_type_meditation)));
            list.add(new SoundType(5, context.getString(R.string.mix_sound_type_work)));
        }
        // Selection is set on a freshly built list, so every call starts with "all" chosen
        // whatever was chosen before.
        list.get(0).selected = true;
        return list;
    }

    /**
     * Returns null for an unknown id, and for any id before loadSounds has run.
     */
    public static SoundItem getSound(int id) {
        return soundsById.get(id);
    }

    /**
     * A new list in mixesById order that holds the stored MixItem objects; changing the list
     * leaves the map untouched.
     */
    public static List<MixItem> getMixes() {
        return new ArrayList<>(mixesById.values());
    }

    /**
     * Returns null for an unknown id, and before loadSounds has filled the map.
     */
    public static MixItem getMix(int id) {
        return mixesById.get(id);
    }

    /**
     * ids and volumes are parallel: volumes[i] applies to ids[i]. A shorter volumes array throws
     * ArrayIndexOutOfBoundsException, extra volumes are ignored, and an empty ids array gives an
     * empty list.
     */
    public static List<SoundItem> getSoundsWithVolumes(int[] ids, int[] volumes) {
        List<SoundItem> mixSounds = new ArrayList<>(ids.length);
        for (int i = 0; i < ids.length; i ++) {
            // A new SoundItem is built from the catalog one, so setting volume below leaves the
            // shared entry unchanged. An id missing from soundsById hands null to that
            // constructor.
            SoundItem soundItem = new SoundItem(soundsById.get(ids[i]));
            soundItem.volume = volumes[i];
            mixSounds.add(soundItem);
        }
        return mixSounds;
    }

    /**
     * Returns null for an absent key. Filled keys are 0 to 7 plus the built-in mix ids.
     */
    public static CoverItem getCover(int id) {
        return coversById.get(id);
    }

    /**
     * Reads no shared state, so it works even before loadSounds. It returns only the eight general
     * covers, 0 to 7, as new objects; editing them does not reach getCover, and the mix covers
     * from 201 up are not included.
     */
    public static List<CoverItem> getCovers() {
        List<CoverItem> covers = new ArrayList<>();
        covers.add(new CoverItem(0, R.drawable.square_cover_1, R.drawable.bg_cover_1));
        covers.add(new CoverItem(1, R.drawable.square_cover_2, R.drawable.bg_cover_2));
        covers.add(new CoverItem(2, R.drawable.square_cover_3, R.drawable.bg_cover_3));
        covers.add(new CoverItem(3, R.drawable.square_cover_4, R.drawable.bg_cover_4));
        covers.add(new CoverItem(4, R.drawable.square_cover_5, R.drawable.bg_cover_5));
        covers.add(new CoverItem(5, R.drawable.square_cover_6, R.drawable.bg_cover_6));
        covers.add(new CoverItem(6, R.drawable.square_cover_7, R.drawable.big_cover_7));
        covers.add(new CoverItem(7, R.drawable.square_cover_8, R.drawable.bg_cover_8));
        return covers;
    }
}
