-- The prebuilt database that DatabaseHelper copies from the assets (DB_NAME "cydatabaseNew").
-- The build turns this file into the asset with sqlite3. Columns ending in en_US or gr are read
-- with the locale suffix; City and Type hold the string resources nic1..fam1 and museums, church,
-- archsites, other, beaches, which the screens compare them with.
PRAGMA user_version = 30;

CREATE TABLE History (historyen_US TEXT, historygr TEXT);
INSERT INTO History VALUES (
'Cyprus has been settled since about 10,000 BC; the Neolithic village of Choirokoitia is one of the oldest in the Mediterranean. Mycenaean Greeks arrived in the 2nd millennium BC, and the island later came under Assyrian, Egyptian and Persian rule before Alexander the Great and the Ptolemies. It was Roman from 58 BC and Byzantine from 395 AD. Richard the Lionheart took it in 1191 and sold it to the Knights Templar, who passed it to Guy de Lusignan; the Lusignan kings ruled until 1489, then Venice until the Ottomans took the island in 1571. Britain took over the administration in 1878 and made Cyprus a crown colony in 1925. After the EOKA struggle of 1955-1959 the Republic of Cyprus became independent on 16 August 1960. Since 1974 the northern part of the island has been occupied by Turkey. Cyprus joined the European Union in 2004 and adopted the euro in 2008.',
'Η Κύπρος κατοικείται από το 10.000 π.Χ. περίπου· ο νεολιθικός οικισμός της Χοιροκοιτίας είναι από τους αρχαιότερους της Μεσογείου. Οι Μυκηναίοι Έλληνες έφτασαν τη 2η χιλιετία π.Χ. Το νησί ήταν ρωμαϊκό από το 58 π.Χ. και βυζαντινό από το 395 μ.Χ. Ακολούθησαν οι Λουζινιανοί (1192-1489), οι Βενετοί και από το 1571 οι Οθωμανοί. Η Βρετανία ανέλαβε τη διοίκηση το 1878. Μετά τον αγώνα της ΕΟΚΑ (1955-1959) η Κυπριακή Δημοκρατία έγινε ανεξάρτητη στις 16 Αυγούστου 1960. Από το 1974 το βόρειο τμήμα του νησιού κατέχεται από την Τουρκία. Η Κύπρος έγινε μέλος της Ευρωπαϊκής Ένωσης το 2004 και υιοθέτησε το ευρώ το 2008.');

CREATE TABLE Phrasebook (general TEXT, directions TEXT, transport TEXT, time TEXT, accommodation TEXT,
  places TEXT, shopping TEXT, meals TEXT, drinks TEXT, food TEXT);
INSERT INTO Phrasebook VALUES (
'Hello - Yia sas (Γεια σας)
Good morning - Kalimera (Καλημέρα)
Good evening - Kalispera (Καλησπέρα)
Please - Parakalo (Παρακαλώ)
Thank you - Efharisto (Ευχαριστώ)
Yes - Ne (Ναι)
No - Ohi (Όχι)
Sorry - Signomi (Συγγνώμη)',
'Where is...? - Pou ine...? (Πού είναι...;)
Left - Aristera (Αριστερά)
Right - Dexia (Δεξιά)
Straight on - Efthia (Ευθεία)
Near - Konta (Κοντά)
Far - Makria (Μακριά)',
'Bus - Leoforio (Λεωφορείο)
Taxi - Taxi (Ταξί)
Airport - Aerodromio (Αεροδρόμιο)
Ticket - Isitirio (Εισιτήριο)
Car - Aftokinito (Αυτοκίνητο)',
'What time is it? - Ti ora ine? (Τι ώρα είναι;)
Today - Simera (Σήμερα)
Tomorrow - Avrio (Αύριο)
Yesterday - Htes (Χθες)
Morning - Proi (Πρωί)
Night - Nihta (Νύχτα)',
'Hotel - Xenodohio (Ξενοδοχείο)
Room - Domatio (Δωμάτιο)
Key - Klidi (Κλειδί)
Do you have a room? - Ehete domatio? (Έχετε δωμάτιο;)',
'Beach - Paralia (Παραλία)
Church - Eklisia (Εκκλησία)
Museum - Mousio (Μουσείο)
Hospital - Nosokomio (Νοσοκομείο)
Pharmacy - Farmakio (Φαρμακείο)',
'How much is it? - Poso kani? (Πόσο κάνει;)
Expensive - Akrivo (Ακριβό)
Cheap - Ftino (Φτηνό)
Shop - Magazi (Μαγαζί)',
'Breakfast - Proino (Πρωινό)
Lunch - Mesimeriano (Μεσημεριανό)
Dinner - Vradino (Βραδινό)
The bill, please - To logariasmo parakalo (Το λογαριασμό παρακαλώ)',
'Water - Nero (Νερό)
Coffee - Kafes (Καφές)
Wine - Krasi (Κρασί)
Beer - Bira (Μπίρα)
Cheers - Stin ygia mas (Στην υγειά μας)',
'Bread - Psomi (Ψωμί)
Halloumi - Halloumi (Χαλλούμι)
Souvlaki - Souvlaki (Σουβλάκι)
Meze - Meze (Μεζές)
Fish - Psari (Ψάρι)');

CREATE TABLE UsefulInfo (Capitalen_US TEXT, Capitalgr TEXT, Area TEXT, CountryCode TEXT, DialCode TEXT,
  Currencyen_US TEXT, Currencygr TEXT, Populationen_US TEXT, Populationgr TEXT,
  Governmenten_US TEXT, Governmentgr TEXT, Languageen_US TEXT, Languagegr TEXT,
  Religionsen_US TEXT, Religionsgr TEXT, Transportationen_US TEXT, Transportationgr TEXT,
  Climateen_US TEXT, Climategr TEXT);
INSERT INTO UsefulInfo VALUES ('Lefkosia (Nicosia)', 'Λευκωσία', '9,251 km²', 'CY', '+357',
  'Euro (EUR)', 'Ευρώ (EUR)', 'About 920,000 (2021 census)', 'Περίπου 920.000 (απογραφή 2021)',
  'Presidential republic', 'Προεδρική δημοκρατία', 'Greek, Turkish; English widely spoken', 'Ελληνικά, Τουρκικά',
  'Greek Orthodox, Muslim', 'Ελληνορθόδοξοι, Μουσουλμάνοι', 'Intercity buses, taxis, rental cars; driving on the left',
  'Υπεραστικά λεωφορεία, ταξί, ενοικιαζόμενα αυτοκίνητα', 'Mediterranean: hot dry summers, mild winters', 'Μεσογειακό: ζεστά καλοκαίρια, ήπιοι χειμώνες');

CREATE TABLE Telephones (Emergency TEXT, PolLefkosia TEXT, PolLemesos TEXT, PolLarnaca TEXT, PolPaphos TEXT,
  PolFamagusta TEXT, AirLarnaca TEXT, AirPaphos TEXT, HosLefkosia TEXT, HosLemesos TEXT, HosLarnaca TEXT,
  HosPaphos TEXT, TouristInfo TEXT, Customer TEXT, InformationCenter TEXT, CitizenLine TEXT, ForestLine TEXT);
INSERT INTO Telephones VALUES ('112', '22802020', '25805050', '24804040', '26806060', '23803030',
  '77778833', '77778833', '22603000', '25801100', '24800500', '26803100', '22691100', '1429', '11892',
  '1460', '1407');

CREATE TABLE Attractions (Nameen_US TEXT, Namegr TEXT, Typeen_US TEXT, Typegr TEXT, Cityen_US TEXT, Citygr TEXT,
  Descriptionen_US TEXT, Descriptiongr TEXT, Latitude TEXT, Longitude TEXT, Phone TEXT, Address TEXT,
  Website TEXT, Image1 TEXT, Image2 TEXT, Image3 TEXT, Image4 TEXT, OperatingHours TEXT);
CREATE TABLE Favourites (Nameen_US TEXT, Namegr TEXT, Descriptionen_US TEXT, Descriptiongr TEXT,
  Latitude TEXT, Longitude TEXT, Phone TEXT, Address TEXT, Website TEXT,
  Image1 TEXT, Image2 TEXT, Image3 TEXT, Image4 TEXT, OperatingHours TEXT);

INSERT INTO Attractions VALUES
('Cyprus Museum', 'Κυπριακό Μουσείο', 'Museums', 'Museums', 'Lefkosia', 'Lefkosia',
 'The oldest and largest archaeological museum of Cyprus, with finds from the Neolithic to the early Byzantine period.',
 'Το αρχαιότερο και μεγαλύτερο αρχαιολογικό μουσείο της Κύπρου.', '35.1719', '33.3556', '22865864',
 '1 Museum Street, Lefkosia', 'http://www.mcw.gov.cy', 'pic1', 'pic2', 'pic3', 'pic4', 'Tue-Sun 08:00-16:00'),
('Leventis Municipal Museum', 'Δημοτικό Μουσείο Λεβέντη', 'Museums', 'Museums', 'Lefkosia', 'Lefkosia',
 'The history of Lefkosia from 2300 BC to the present day, in the old town.',
 'Η ιστορία της Λευκωσίας από το 2300 π.Χ. έως σήμερα.', '35.1713', '33.3631', '22661475',
 'Ippokratous 15-17, Lefkosia', 'http://www.leventismuseum.org.cy', 'pic1', 'pic2', '-', '-', 'Tue-Sun 10:00-16:30'),
('Cathedral of Saint John', 'Καθεδρικός Ναός Αγίου Ιωάννη', 'Churches', 'Churches', 'Lefkosia', 'Lefkosia',
 'Built in 1662 beside the Archbishop''s Palace, with wall paintings of the 18th century.',
 'Χτίστηκε το 1662 δίπλα στην Αρχιεπισκοπή.', '35.1727', '33.3666', '-',
 'Archbishop Kyprianos Square, Lefkosia', '-', 'pic1', 'pic2', '-', '-', 'Mon-Sat 08:00-12:00'),
('Tamassos', 'Ταμασσός', 'Archaeological Sites', 'Archaeological Sites', 'Lefkosia', 'Lefkosia',
 'Ancient city-kingdom famous for its copper, with two royal tombs of the 6th century BC.',
 'Αρχαίο βασίλειο γνωστό για τον χαλκό του.', '35.0247', '33.2507', '22622619',
 'Politiko, Lefkosia district', '-', 'pic1', 'pic2', 'pic3', '-', 'Tue-Sun 08:30-16:00'),
('Venetian Walls', 'Ενετικά Τείχη', 'Other', 'Other', 'Lefkosia', 'Lefkosia',
 'Walls of 1567 with eleven bastions around the old town; the Famagusta Gate is now a cultural centre.',
 'Τείχη του 1567 με έντεκα προμαχώνες γύρω από την παλιά πόλη.', '35.1740', '33.3695', '-',
 'Famagusta Gate, Lefkosia', '-', 'pic1', 'pic2', '-', '-', 'Open all day'),
('Limassol District Archaeological Museum', 'Επαρχιακό Αρχαιολογικό Μουσείο Λεμεσού', 'Museums', 'Museums', 'Lemesos', 'Lemesos',
 'Finds from the Limassol district from the Neolithic to Roman times.',
 'Ευρήματα της επαρχίας Λεμεσού από τη Νεολιθική έως τη Ρωμαϊκή εποχή.', '34.6797', '33.0442', '25305157',
 'Vyronos Street, Lemesos', 'http://www.mcw.gov.cy', 'pic1', 'pic2', '-', '-', 'Tue-Fri 08:00-16:00'),
('Agia Napa Cathedral', 'Καθεδρικός Ναός Αγίας Νάπας', 'Churches', 'Churches', 'Lemesos', 'Lemesos',
 'The cathedral of Lemesos, built between 1903 and 1906 near the old harbour.',
 'Ο καθεδρικός ναός της Λεμεσού, χτισμένος το 1903-1906.', '34.6727', '33.0413', '-',
 'Genethliou Mitella, Lemesos', '-', 'pic1', 'pic2', '-', '-', 'Daily 07:00-12:00'),
('Kourion', 'Κούριον', 'Archaeological Sites', 'Archaeological Sites', 'Lemesos', 'Lemesos',
 'Ancient city on a cliff above the sea, with a Greco-Roman theatre and the House of Eustolios mosaics.',
 'Αρχαία πόλη με ελληνορωμαϊκό θέατρο και ψηφιδωτά.', '34.6644', '32.8875', '25934250',
 'Episkopi, Lemesos district', '-', 'pic1', 'pic2', 'pic3', 'pic4', 'Daily 08:30-17:00'),
('Kolossi Castle', 'Κάστρο του Κολοσσίου', 'Other', 'Other', 'Lemesos', 'Lemesos',
 'Fortified tower of the Knights Hospitaller, rebuilt in 1454, where the Commandaria wine got its name.',
 'Οχυρωμένος πύργος των Ιωαννιτών Ιπποτών του 1454.', '34.6652', '32.9338', '25934907',
 'Kolossi, Lemesos district', '-', 'pic1', 'pic2', 'pic3', '-', 'Daily 08:30-17:00'),
('Lady''s Mile', 'Λαίδη Μάιλ', 'Beaches', 'Beaches', 'Lemesos', 'Lemesos',
 'Long sandy beach with shallow water south of the Akrotiri peninsula.',
 'Μεγάλη αμμώδης παραλία με ρηχά νερά.', '34.6170', '33.0090', '-',
 'Akrotiri, Lemesos district', '-', 'pic1', 'pic2', '-', '-', 'Open all day'),
('Governor''s Beach', 'Παραλία Governor''s', 'Beaches', 'Beaches', 'Lemesos', 'Lemesos',
 'Small coves of dark sand below white chalk cliffs, east of Lemesos.',
 'Μικροί κολπίσκοι με σκούρα άμμο κάτω από λευκούς βράχους.', '34.7100', '33.2640', '-',
 'Pentakomo, Lemesos district', '-', 'pic1', 'pic2', '-', '-', 'Open all day'),
('Paphos District Archaeological Museum', 'Επαρχιακό Αρχαιολογικό Μουσείο Πάφου', 'Museums', 'Museums', 'Paphos', 'Paphos',
 'Finds of the Paphos district from the Neolithic to the 18th century.',
 'Ευρήματα της επαρχίας Πάφου από τη Νεολιθική έως τον 18ο αιώνα.', '34.7745', '32.4302', '26306215',
 'Dighenis Avenue 43, Paphos', 'http://www.mcw.gov.cy', 'pic1', 'pic2', '-', '-', 'Tue-Fri 08:00-16:00'),
('Agia Kyriaki Chrysopolitissa', 'Αγία Κυριακή Χρυσοπολίτισσα', 'Churches', 'Churches', 'Paphos', 'Paphos',
 'Church of the 13th century built over an early Christian basilica, beside Saint Paul''s Pillar.',
 'Εκκλησία του 13ου αιώνα πάνω σε παλαιοχριστιανική βασιλική.', '34.7560', '32.4087', '-',
 'Kato Paphos', '-', 'pic1', 'pic2', 'pic3', '-', 'Daily 08:00-17:00'),
('Tombs of the Kings', 'Τάφοι των Βασιλέων', 'Archaeological Sites', 'Archaeological Sites', 'Paphos', 'Paphos',
 'Underground tombs of the 4th century BC carved into the rock, a UNESCO World Heritage site.',
 'Υπόγειοι λαξευτοί τάφοι του 4ου αιώνα π.Χ.', '34.7767', '32.4043', '26306295',
 'Tombs of the Kings Avenue, Paphos', '-', 'pic1', 'pic2', 'pic3', 'pic4', 'Daily 08:30-17:00'),
('Paphos Castle', 'Κάστρο της Πάφου', 'Other', 'Other', 'Paphos', 'Paphos',
 'Harbour fort first built by the Byzantines and rebuilt by the Ottomans in 1592.',
 'Φρούριο του λιμανιού, ξαναχτισμένο από τους Οθωμανούς το 1592.', '34.7535', '32.4063', '26306217',
 'Paphos Harbour', '-', 'pic1', 'pic2', '-', '-', 'Daily 08:30-17:00'),
('Coral Bay', 'Κόραλ Μπέι', 'Beaches', 'Beaches', 'Paphos', 'Paphos',
 'Sandy bay with clear water north of Paphos.',
 'Αμμώδης κόλπος με καθαρά νερά βόρεια της Πάφου.', '34.8535', '32.3680', '-',
 'Peyia, Paphos district', '-', 'pic1', 'pic2', '-', '-', 'Open all day'),
('Pierides Museum', 'Μουσείο Πιερίδη', 'Museums', 'Museums', 'Larnaka', 'Larnaka',
 'Private archaeological collection started in 1839, in the family house on the seafront.',
 'Ιδιωτική αρχαιολογική συλλογή που άρχισε το 1839.', '34.9143', '33.6372', '24817868',
 'Zinonos Kitieos 4, Larnaka', 'http://www.pieridesfoundation.com.cy', 'pic1', 'pic2', '-', '-', 'Mon-Sat 09:00-16:00'),
('Church of Saint Lazarus', 'Ναός Αγίου Λαζάρου', 'Churches', 'Churches', 'Larnaka', 'Larnaka',
 'Church of the 9th century built over the tomb of Saint Lazarus.',
 'Εκκλησία του 9ου αιώνα πάνω από τον τάφο του Αγίου Λαζάρου.', '34.9121', '33.6354', '24652498',
 'Agiou Lazarou Square, Larnaka', '-', 'pic1', 'pic2', 'pic3', '-', 'Daily 08:00-18:30'),
('Choirokoitia', 'Χοιροκοιτία', 'Archaeological Sites', 'Archaeological Sites', 'Larnaka', 'Larnaka',
 'Neolithic settlement of the 7th millennium BC with round houses, a UNESCO World Heritage site.',
 'Νεολιθικός οικισμός της 7ης χιλιετίας π.Χ.', '34.7967', '33.3440', '24322710',
 'Choirokoitia, Larnaka district', '-', 'pic1', 'pic2', 'pic3', 'pic4', 'Daily 08:30-17:00'),
('Hala Sultan Tekke', 'Τεκές Χαλά Σουλτάν', 'Other', 'Other', 'Larnaka', 'Larnaka',
 'Mosque of the 18th century on the shore of the Larnaka Salt Lake.',
 'Τέμενος του 18ου αιώνα στην όχθη της Αλυκής Λάρνακας.', '34.8853', '33.6104', '-',
 'Larnaka Salt Lake', '-', 'pic1', 'pic2', '-', '-', 'Daily 08:00-17:00'),
('Finikoudes Beach', 'Παραλία Φοινικούδων', 'Beaches', 'Beaches', 'Larnaka', 'Larnaka',
 'Town beach along the palm-lined seafront promenade.',
 'Η παραλία της πόλης κατά μήκος του παραλιακού πεζόδρομου.', '34.9138', '33.6385', '-',
 'Athenon Avenue, Larnaka', '-', 'pic1', 'pic2', '-', '-', 'Open all day'),
('Thalassa Municipal Museum', 'Δημοτικό Μουσείο Θάλασσα', 'Museums', 'Museums', 'Famagusta', 'Famagusta',
 'Museum of the sea in Agia Napa, home of the Kyrenia II ship replica.',
 'Μουσείο της θάλασσας στην Αγία Νάπα.', '34.9886', '34.0004', '23816366',
 'Kryou Nerou 14, Agia Napa', '-', 'pic1', 'pic2', '-', '-', 'Tue-Sat 09:00-17:00'),
('Agia Napa Monastery', 'Μονή Αγίας Νάπας', 'Churches', 'Churches', 'Famagusta', 'Famagusta',
 'Venetian-era monastery of the 16th century around a cave church, in the centre of Agia Napa.',
 'Μοναστήρι της ενετικής περιόδου γύρω από σπηλαιώδη ναό.', '34.9893', '34.0003', '-',
 'Agia Napa centre', '-', 'pic1', 'pic2', '-', '-', 'Daily 09:00-17:00'),
('Makronissos Tombs', 'Τάφοι Μακρονήσου', 'Archaeological Sites', 'Archaeological Sites', 'Famagusta', 'Famagusta',
 'Nineteen rock-cut tombs of the Hellenistic and Roman periods on the Makronissos peninsula.',
 'Δεκαεννέα λαξευτοί τάφοι της ελληνιστικής και ρωμαϊκής περιόδου.', '34.9806', '33.9684', '-',
 'Makronissos, Agia Napa', '-', 'pic1', 'pic2', '-', '-', 'Open all day'),
('Cape Greco', 'Κάβο Γκρέκο', 'Other', 'Other', 'Famagusta', 'Famagusta',
 'National forest park with sea caves and cliffs at the south-eastern tip of Cyprus.',
 'Εθνικό δασικό πάρκο με θαλάσσιες σπηλιές.', '34.9626', '34.0805', '-',
 'Cape Greco, Agia Napa', '-', 'pic1', 'pic2', 'pic3', '-', 'Open all day'),
('Nissi Beach', 'Παραλία Νησί', 'Beaches', 'Beaches', 'Famagusta', 'Famagusta',
 'White sand beach facing a small islet, reached through shallow water.',
 'Παραλία με λευκή άμμο απέναντι από μικρό νησάκι.', '34.9877', '33.9638', '-',
 'Nissi Avenue, Agia Napa', '-', 'pic1', 'pic2', '-', '-', 'Open all day'),
('Fig Tree Bay', 'Κόλπος της Συκιάς', 'Beaches', 'Beaches', 'Famagusta', 'Famagusta',
 'Sandy bay in Protaras named after a fig tree that has stood there for centuries.',
 'Αμμώδης κόλπος στον Πρωταρά.', '35.0122', '34.0582', '-',
 'Protaras', '-', 'pic1', 'pic2', '-', '-', 'Open all day');
