/*
 * Holds a fixed table of city names paired with frequency strings, and splits the declared order
 * into two halves so the entries can be laid out as a left and a right column. Both halves are cut
 * from entries, so the order of the constants decides which column each city falls in.
 */
package myPack.pack.utils

enum class Frequencies(val city: String, val frequency:String) {
    BIALOGARD("Białogard","104,2"),
    BIALYSTOK("Białystok","107,3"),
    BIESZCZADY("Bieszczady","103,1"),
    BYDGOSZCZ("Bydgoszcz","95,6"),
    CZESTOCHOWA("Częstochowa","103,4"),
    DEBLIN("Dęblin","91,6"),
    GDANSK("Gdańsk","105,0"),
    GIZYCKO("Giżycko","104,0"),
    GORZOW_W("Gorzów Wielkopolski","99,6"),
    GRYFICE("Gryfice","92,9"),
    HRUBIESZOW("Hrubieszów","104,6"),
    ILAWA("Iława","98,7"),
    JELENIA_GORA("Jelenia Góra","104,2"),
    KALISZ("Kalisz","104,4"),
    KEDZIERZYN_K("Kędzierzyn Koźle","97,7"),
    KIELCE("Kielce","105,3"),
    KLUCZBORK("Kluczbork","107,4"),
    KLODZKO("Kłodzko","103,8"),
    KONIN("Konin","107,1"),
    KOSZALIN("Koszalin","105,3"),
    KRAKOW("Kraków","104,1"),
    KRYNICA("Krynica","95,8"),
    LEZAJSK("Leżajsk","95,0"),
    LEBORK("Lębork","96,6"),
    LUBAN("Lubań","89,4"),
    LUBLIN("Lublin","107,0"),
    LODZ("Łódź","92,6"),
    MOSINA("Mosina","97,0"),
    NYSA("Nysa","98,6"),
    OLSZTYN("Olsztyn","105,7"),
    OPOLE("Opole","92,2"),
    OSTROLEKA("Ostrołęka","102,8"),
    PILA("Piła","97,9"),
    PLOCK("Płock","97,3"),
    POZNAN("Poznań","104,7"),
    PRZEMYSL("Przemyśl","107,9"),
    PRZYSUCHA("Przysucha","102,9"),
    RZESZOW("Rzeszów","89,9"),
    /**
     * A city can appear more than once with different frequencies; only the constant name tells
     * such entries apart, so city is not a unique key.
     */
    RZESZOW_1("Rzeszów","107,4"),
    SIEDLCE("Siedlce","105,4"),
    SIEMIANOWICE_S("Siemianowice Śląskie","102,8"),
    SLUPSK("Słupsk","92,1"),
    SUWALKI("Suwałki","101,4"),
    SZCZAWNICA("Szczawnica","97,8"),
    SZCZECIN("Szczecin","95,2"),
    SWINOUJSCIE("Świnoujście","91,8"),
    TARNOW("Tarnów","107,8"),
    WALBRZYCH("Wałbrzych","97,2"),
    WARSZAWA("Warszawa","107,5"),
    WAGROWIEC("Wągrowiec","88,0"),
    WISLA("Wisła","95,7"),
    WLODAWA("Włodawa","92,1"),
    WROCLAW("Wrocław","93,6"),
    ZAKOPANE("Zakopane","106,3"),
    ZAMOSC("Zamość","100,7"),
    ZIELONA_GORA("Zielona Góra","107,0"),
    ZIELONA_GORA_1("Zielona Góra","88,3"),
    ZAGAN("Żagań","97,5");

    companion object{
        /**
         * Takes the first (size+1)/2 entries, so an odd count puts the extra entry here; with the
         * 58 constants shown, (58+1)/2 = 29 gives indices 0 to 28.
         */
        fun getLeftColumn(): Array<Frequencies> {
            return Frequencies.entries.toTypedArray().copyOfRange(0,(Frequencies.entries.size+1)/2)
        }

        /**
         * Starts where getLeftColumn stops, so the two columns never overlap and together cover
         * every entry; with 58 constants this gives indices 29 to 57.
         */
        fun getRightColumn(): Array<Frequencies> {
            return Frequencies.entries.toTypedArray().copyOfRange((Frequencies.entries.size+1)/2,Frequencies.entries.size)
        }

    }
}
