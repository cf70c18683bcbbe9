package com.pixelmonmod.pixelmon.enums;

/**
 * Stand-in for Pixelmon's species: the legendaries that the finder looks for and the ones the host
 * uses, with their national Pokedex numbers.
 */
public enum EnumSpecies {
    /**
     * Only the species listed here exist, so values() yields no others; Pixelmon's own EnumSpecies
     * holds every species.
     */
    Pikachu(25), Magikarp(129),
    Mewtwo(150), Mew(151), Raikou(243), Entei(244), Suicune(245), Regirock(377), Regice(378), Registeel(379),
    Latias(380), Latios(381), Kyogre(382), Groudon(383), Rayquaza(384), Jirachi(385), Deoxys(386), Uxie(480),
    Mesprit(481), Azelf(482), Heatran(485), Regigigas(486), Cresselia(488), Manaphy(490), Darkrai(491),
    Shaymin(492), Victini(494), Cobalion(638), Terrakion(639), Virizion(640), Tornadus(641), Thundurus(642),
    Reshiram(643), Zekrom(644), Landorus(645), Kyurem(646), Keldeo(647), Meloetta(648), Genesect(649),
    Xerneas(716), Yveltal(717), Diancie(719), Hoopa(720), Volcanion(721), Tapu_Koko(785), Tapu_Lele(786),
    Tapu_Bulu(787), Tapu_Fini(788), Cosmog(789), Necrozma(800), Magearna(801), Marshadow(802), Zeraora(807),
    Zacian(888), Zamazenta(889), Eternatus(890), Kubfu(891), Zarude(893), Regieleki(894), Regidrago(895),
    Glastrier(896), Spectrier(897), Calyrex(898);

    public final String name;
    private final int nationalPokedexNumber;

    EnumSpecies(int nationalPokedexNumber) {
        this.name = name().replace('_', ' ');
        this.nationalPokedexNumber = nationalPokedexNumber;
    }

    public int getNationalPokedexInteger() {
        return nationalPokedexNumber;
    }
}
