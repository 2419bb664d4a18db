package telnolix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TelnoLixTest {

    @TempDir
    Path dossier;

    // écrit un fichier à la main et retourne son nom
    private String fichier(String contenu) throws IOException {
        Path p = dossier.resolve("etudiants.txt");
        Files.writeString(p, contenu);
        return p.toString();
    }

    @Test
    public void ecrireFichierEcritChaqueEtudiantSurUneLigne() throws IOException {
        String nomF = dossier.resolve("sortie.txt").toString();
        String[] noms = {"Ana", "Bob", "Cy"};
        int[] ages = {20, 31, 44};
        char[] groupes = {'A', '\u0000', 'C'};

        TelnoLix.ecrireFichier(nomF, ";", 2, noms, ages, groupes);

        assertEquals("Ana;20;A;\nBob;31;;\n",
                Files.readString(Path.of(nomF)).replace("\r\n", "\n"));
    }

    @Test
    public void lireFichierRemplitLesTableaux() throws IOException {
        // un nombre écrit avec des zéros devant reste décimal
        String nomF = fichier("Ana;20;15.5;\nBob;031;12.0;\nCy;044;9.25;\n");
        String[] noms = new String[5];
        int[] ages = new int[5];
        double[] notes = new double[5];

        assertEquals(3, TelnoLix.lireFichier(nomF, ";", noms, ages, notes));
        assertArrayEquals(new String[] {"Ana", "Bob", "Cy", null, null}, noms);
        assertArrayEquals(new int[] {20, 31, 44, 0, 0}, ages);
        assertArrayEquals(new double[] {15.5, 12.0, 9.25, 0, 0}, notes);
    }

    @Test
    public void lesNeufTypesSurviventEcritureEtLecture() {
        String nomF = dossier.resolve("types.txt").toString();
        TelnoLix.ecrireFichier(nomF, ";", 2,
                new String[] {"Ana", "Bob"}, new int[] {1, -2}, new long[] {3000000000L, 4},
                new short[] {5, -6}, new byte[] {7, -8}, new double[] {1.25, -2.5},
                new float[] {3.5f, -4.75f}, new char[] {'x', 'y'}, new boolean[] {true, false});

        String[] s = new String[2];
        int[] i = new int[2];
        long[] l = new long[2];
        short[] sh = new short[2];
        byte[] b = new byte[2];
        double[] d = new double[2];
        float[] f = new float[2];
        char[] c = new char[2];
        boolean[] bo = new boolean[2];
        assertEquals(2, TelnoLix.lireFichier(nomF, ";", s, i, l, sh, b, d, f, c, bo));

        assertArrayEquals(new String[] {"Ana", "Bob"}, s);
        assertArrayEquals(new int[] {1, -2}, i);
        assertArrayEquals(new long[] {3000000000L, 4}, l);
        assertArrayEquals(new short[] {5, -6}, sh);
        assertArrayEquals(new byte[] {7, -8}, b);
        assertArrayEquals(new double[] {1.25, -2.5}, d);
        assertArrayEquals(new float[] {3.5f, -4.75f}, f);
        assertArrayEquals(new char[] {'x', 'y'}, c);
        assertArrayEquals(new boolean[] {true, false}, bo);
    }

    @Test
    public void separateurParDefautEtLitteral() throws IOException {
        // nul, vide ou de plus d'un caractère: le point-virgule
        String nomF = fichier("Ana;20;\n");
        for (String separ : new String[] {null, "", "::"}) {
            int[] ages = new int[1];
            assertEquals(1, TelnoLix.lireFichier(nomF, separ, new String[1], ages), "separ=" + separ);
            assertEquals(20, ages[0]);
        }
        String sortie = dossier.resolve("sortie.txt").toString();
        TelnoLix.ecrireFichier(sortie, null, 1, new String[] {"Ana"}, new int[] {20});
        assertEquals("Ana;20;", Files.readString(Path.of(sortie)).trim());

        // un caractère spécial des expressions régulières est pris tel quel
        String[] noms = new String[1];
        int[] ages = new int[1];
        assertEquals(1, TelnoLix.lireFichier(fichier("Ana|20|\n"), "|", noms, ages));
        assertEquals("Ana", noms[0]);
        assertEquals(20, ages[0]);
    }

    @Test
    public void ligneAuMauvaisNombreDeChampsIgnoree() throws IOException {
        String nomF = fichier("Ana;20;\nBob;31;extra;\nCy;\nDan;44;\n");
        String[] noms = new String[4];
        int[] ages = new int[4];

        assertEquals(2, TelnoLix.lireFichier(nomF, ";", noms, ages));
        assertArrayEquals(new String[] {"Ana", "Dan", null, null}, noms);
        assertArrayEquals(new int[] {20, 44, 0, 0}, ages);
    }

    @Test
    public void champVideLaisseLaValeur() throws IOException {
        int[] ages = {7, 8};
        char[] groupes = {'A', 'B'};

        assertEquals(2, TelnoLix.lireFichier(fichier(";;\n30;;\n"), ";", ages, groupes));
        assertArrayEquals(new int[] {7, 30}, ages);
        assertArrayEquals(new char[] {'A', 'B'}, groupes);
    }

    @Test
    public void fichierInexistantRetourneZero() {
        int[] ages = {5};
        assertEquals(0, TelnoLix.lireFichier(dossier.resolve("absent.txt").toString(), ";", ages));
        assertEquals(5, ages[0]);
    }
}
