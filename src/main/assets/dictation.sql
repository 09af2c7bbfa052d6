CREATE TABLE nghe_nang_cao (row_id INTEGER PRIMARY KEY, id_story TEXT, title TEXT, text TEXT, link_img TEXT, link_mp3 TEXT, thich TEXT);
CREATE TABLE listening (row_id INTEGER PRIMARY KEY, id_story TEXT, title TEXT, text TEXT, link_img TEXT, link_mp3 TEXT, thich TEXT);
INSERT INTO nghe_nang_cao VALUES (1, '1', 'A Morning Walk', 'Every morning I walk to the park near my house. The air is fresh and the birds are singing.', '', 'https://audio.example/dictation/1.mp3', '0');
INSERT INTO nghe_nang_cao VALUES (2, '1', 'At the Market', 'My mother buys fruit and vegetables at the market on Saturdays. The apples are cheap this week.', '', 'https://audio.example/dictation/2.mp3', '1');
INSERT INTO nghe_nang_cao VALUES (3, '1', 'A Rainy Day', 'It rained all day, so we stayed at home, read books and drank hot tea.', '', 'https://audio.example/dictation/3.mp3', '0');
INSERT INTO listening VALUES (1, '2', 'Meeting a New Friend', 'Hi, I am Anna. I have just moved here from Canada. Nice to meet you!', '', 'https://audio.example/listening/1.mp3', '0');
INSERT INTO listening VALUES (2, '2', 'Ordering Coffee', 'Can I have a large coffee with milk, please? Sure, that will be three dollars.', '', 'https://audio.example/listening/2.mp3', '0');
INSERT INTO listening VALUES (3, '2', 'Asking the Way', 'Excuse me, where is the train station? Go straight on and turn left at the bank.', '', 'https://audio.example/listening/3.mp3', '1');
