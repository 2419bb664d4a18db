import telnolix.TelnoLix;

// Exemple d'utilisation de TelnoLix : écrit trois étudiants puis les relit
public class Exemple {

    public static void main(String[] args) {
        String[] noms = {"Tremblay", "Gagnon", "Roy"};
        int[] ages = {20, 22, 19};
        double[] moyennes = {78.5, 84.0, 69.25};
        char[] groupes = {'A', 'B', '\u0000'};
        boolean[] inscrits = {true, false, true};

        TelnoLix.ecrireFichier("etudiants.txt", ";", 3, noms, ages, moyennes, groupes, inscrits);

        // relire dans des tableaux neufs
        String[] n = new String[10];
        int[] a = new int[10];
        double[] m = new double[10];
        char[] g = new char[10];
        boolean[] ins = new boolean[10];
        int nbr = TelnoLix.lireFichier("etudiants.txt", ";", n, a, m, g, ins);

        for (int i = 0; i < nbr; i++) {
            System.out.println(n[i] + ", " + a[i] + " ans, moyenne " + m[i]
                    + ", groupe " + (g[i] == '\u0000' ? "aucun" : g[i])
                    + (ins[i] ? ", inscrit" : ", non inscrit"));
        }
    }
}
